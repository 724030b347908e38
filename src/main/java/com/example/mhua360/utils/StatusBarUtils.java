/*
 * Colours the activity's status bar with a colour resource, which ContextCompat resolves to a
 * colour value.
 */
package com.example.mhua360.utils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public class StatusBarUtils {
    public static void setStatusBarColor(Activity activity, int colorId) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }
}
