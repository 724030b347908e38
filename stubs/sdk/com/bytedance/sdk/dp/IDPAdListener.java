// Stand-in for the content SDK, which can't be had: ad events inside content.
package com.bytedance.sdk.dp;

import java.util.Map;

public interface IDPAdListener {
    void onDPAdShow(Map<String, Object> map);
}
