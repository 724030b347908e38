package com.example.mhua360.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.example.mhua360.R
import com.example.mhua360.bean.VideoModel
import com.example.mhua360.utils.GlideUtils
import com.example.mhua360.weight.TikTokView

/**
 * One page per video. Each page view carries its ViewHolder in the tag.
 */
class Tiktok2Adapter(var mVideoBeans: List<VideoModel>) : PagerAdapter() {

    // Page views given back by destroyItem, reused by instantiateItem.
    private val mViewPool = ArrayList<View>()

    class ViewHolder(itemView: View) {
        var mPosition: Int = 0
        val mTitle: TextView = itemView.findViewById(R.id.tv_title)
        val mThumb: ImageView = itemView.findViewById(R.id.iv_thumb)
        val mTikTokView: TikTokView = itemView.findViewById(R.id.tiktok_View)
        val mPlayerContainer: FrameLayout = itemView.findViewById(R.id.container)

        init {
            itemView.tag = this
        }
    }

    override fun getCount(): Int {
        return mVideoBeans.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A pooled view that showed this same position comes first, so after
        // notifyDataSetChanged the playing page gets back the view that holds the player.
        val pooled = mViewPool.firstOrNull { (it.tag as ViewHolder).mPosition == position }
            ?: mViewPool.firstOrNull()
        val view = pooled?.also { mViewPool.remove(it) }
            ?: LayoutInflater.from(container.context)
                .inflate(R.layout.item_tik_tok, container, false).also { ViewHolder(it) }
        val holder = view.tag as ViewHolder
        val item = mVideoBeans[position]
        GlideUtils.loadNormal(item.coverImageUrl, holder.mThumb)
        holder.mTitle.text = item.name
        holder.mPosition = position
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
        mViewPool.add(view)
    }

    // Every page is rebuilt on notifyDataSetChanged.
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
