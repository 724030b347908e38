package com.example.mhua360.utils.cache

import android.content.Context

/**
 * No video cache is bundled, so URLs are played as given and there is nothing to preload. The
 * pause/resume hooks are kept for the pager's scroll states.
 */
class PreloadManager private constructor() {

    fun getPlayUrl(url: String?): String {
        return url ?: ""
    }

    fun pausePreload(position: Int, isReverseScroll: Boolean) {
    }

    fun resumePreload(position: Int, isReverseScroll: Boolean) {
    }

    companion object {
        private val sInstance = PreloadManager()

        @JvmStatic
        fun getInstance(context: Context): PreloadManager {
            return sInstance
        }
    }
}
