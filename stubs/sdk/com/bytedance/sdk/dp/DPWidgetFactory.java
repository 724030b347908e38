// Stand-in for the content SDK, which can't be had: every widget is a coloured placeholder.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds only fixed placeholders: each widget is a one-word coloured page, and a video card
 * reports one fixed item to its listener at once, with no network load, and its destroy does
 * nothing.
 */
class DPWidgetFactory implements IDPWidgetFactory {
    @Override
    public void loadCustomVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        if (!DPSdk.isStartSuccess()) {
            callback.onError(-1, "sdk not started");
            return;
        }
        IDPVideoCardListener listener = params.listener;
        Map<String, Object> item = new HashMap<>();
        item.put("title", "视频");
        if (listener != null) {
            listener.onDPRequestStart(new HashMap<>());
            List<Map<String, Object>> list = Collections.singletonList(item);
            listener.onDPRequestSuccess(list);
        }
        Context context = DPSdk.context();
        TextView card = new TextView(context);
        card.setText("视频卡片");
        card.setTextColor(Color.WHITE);
        card.setGravity(Gravity.CENTER);
        card.setBackgroundColor(Color.parseColor("#5C6BC0"));
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, params.cardHeight,
                context.getResources().getDisplayMetrics());
        card.setLayoutParams(new ViewGroup.LayoutParams(-1, height > 0 ? height : -2));
        card.setOnClickListener(v -> { if (listener != null) listener.onDPItemClick(item); });
        callback.onSuccess(new IDPElement() {
            @Override public View getView() { return card; }

            @Override public void reportShow() { if (listener != null) listener.onDPClientShow(item); }

            @Override public void destroy() { }
        });
    }

    @Override public IDPWidget createDraw() { return widget("短视频", "#37474F"); }

    @Override public IDPWidget createDramaHome() { return widget("短剧", "#6D4C41"); }

    @Override public IDPWidget createGrid() { return widget("视频", "#455A64"); }

    private static IDPWidget widget(String word, String color) {
        return () -> DPPlaceholderFragment.newInstance(word, color);
    }
}
