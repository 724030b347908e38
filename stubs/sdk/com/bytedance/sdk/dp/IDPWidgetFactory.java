// Stand-in for the content SDK, which can't be had: builds the content widgets.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    interface Callback {
        void onSuccess(IDPElement element);

        void onError(int code, String msg);
    }

    void loadCustomVideoCard(DPWidgetVideoCardParams params, Callback callback);

    /** Full-screen video feed. */
    IDPWidget createDraw();

    /** Drama home page. */
    IDPWidget createDramaHome();

    /** Video grid. */
    IDPWidget createGrid();
}
