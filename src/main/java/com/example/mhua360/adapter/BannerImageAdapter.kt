/*
 * Loads each URL in a banner into its holder's image view through GlideUtils; the holder is
 * asserted non-null, so a null one throws.
 */
package com.example.mhua360.adapter

import com.example.mhua360.utils.GlideUtils
import com.youth.banner.holder.BannerImageHolder

class BannerImageAdapter(
    mData: ArrayList<String> = arrayListOf()
) : com.youth.banner.adapter.BannerImageAdapter<String>(mData) {

    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
        val imageView = holder!!.imageView
        GlideUtils.loadNormal(data, imageView)
    }
}
