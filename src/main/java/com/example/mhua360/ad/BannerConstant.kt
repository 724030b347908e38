package com.example.mhua360.ad

/**
 * Ad account ids; placeholders until real ones are filled in.
 */
object BannerConstant {
    const val app_id = "YOUR_APP_ID"
    const val splash_code = "YOUR_SPLASH_CODE"
    const val reward_code = "YOUR_REWARD_CODE"
}
