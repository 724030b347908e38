/*
 * Rejects calls arriving within 800 ms of the last accepted call, using one static timestamp
 * shared by every caller.
 */
package com.example.mhua360.utils;

public class DoubleUtils {
    // 两次点击按钮之间的点击间隔不能少于800毫秒
    private static final long TIME = 800;
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeSpan = currentTime - lastClickTime;
        if (timeSpan < TIME) {
            return true;
        }
        // Only accepted calls move the timestamp: if one is accepted at 1000, calls at 1500 and
        // 1700 are rejected and one at 1900 is accepted.
        lastClickTime = currentTime;

        return false;
    }
}
