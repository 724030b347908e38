// Stand-in for the content SDK, which can't be had: page visibility state.
package com.bytedance.sdk.dp;

public enum DPPageState { ON_RESUME, ON_PAUSE }
