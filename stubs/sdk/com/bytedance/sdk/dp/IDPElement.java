// Stand-in for the content SDK, which can't be had: an embeddable content view.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void reportShow();

    void destroy();
}
