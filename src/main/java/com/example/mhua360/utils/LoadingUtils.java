/*
 * Wraps one dialog built from the loading layout. Its text view is looked up once and changed by
 * setTitle, so one instance can be shown and dismissed many times.
 */
package com.example.mhua360.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.mhua360.R;

/**
 * A modal loading dialog with an optional line of text.
 */
public class LoadingUtils {
    private final Dialog dialog;
    private final TextView title;

    public LoadingUtils(Context context) {
        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(R.layout.loading_dialog);
        // Back presses and outside taps cannot close it; only dismissLoadingDialog can.
        dialog.setCancelable(false);
        title = dialog.findViewById(R.id.tv_loading_text);
    }

    public void setTitle(String str) {
        title.setText(str);
        // An empty or null text hides the line completely.
        title.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
    }

    public void showLoadingDialog() {
        dialog.show();
    }

    public void dismissLoadingDialog() {
        // The check lets this be called when the dialog was never shown or is already closed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
