/*
 * Shows a toast centered on screen with the toast_layout view. The one-text overload hides
 * message_content and puts the text in message. The two-text overload uses message for the title
 * and message_content for the body.
 */
package com.example.mhua360.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.mhua360.R;

public class ToastCustom {

    public static void show(Context context, String content) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A fresh view is inflated for each toast, with no parent.
        View view = inflater.inflate(R.layout.toast_layout,null);
        TextView messageView = view.findViewById(R.id.message);
        TextView contentView = view.findViewById(R.id.message_content);
        // GONE rather than INVISIBLE so the empty second line takes up no space.
        contentView.setVisibility(View.GONE);
        messageView.setText(content);
        Toast toast = new Toast(context);
        // Zero offsets keep the toast exactly at the center.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }

    public static void show(Context context, String title, String content) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.toast_layout,null);
        TextView messageView = view.findViewById(R.id.message);
        TextView contentView = view.findViewById(R.id.message_content);
        // Both views stay visible here, including when either string is empty.
        messageView.setText(title);
        contentView.setText(content);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }
}
