package com.example.mhua360.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in the phone's app store.
 */
public class OpenStoreHelper {
    public static void toMarket(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName()));
        // When no app can handle the link, a toast is shown instead, because startActivity would
        // throw.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastCustom.show(activity, "未安装应用商店");
            return;
        }
        activity.startActivity(intent);
    }
}
