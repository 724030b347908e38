/*
 * Drives a banner whose pages each hold a list of comic records, drawn into three fixed title and
 * cover slots. onBindView fills the slots by index, then sets slot visibility by list size, and
 * makes the whole page open VipActivity.
 */
package com.example.mhua360.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mhua360.activity.VipActivity
import com.example.mhua360.bean.HomeListBean
import com.example.mhua360.databinding.BannerItemHotVipBinding
import com.example.mhua360.utils.GlideUtils
import com.youth.banner.adapter.BannerAdapter

/**
 * Context used only to start VipActivity when a page is tapped.
 */
class BannerVipAdapter(
    var mContext: Context,
    list: ArrayList<ArrayList<HomeListBean.ComicBooksDTO.RecordsDTO>> = arrayListOf()
) : BannerAdapter<ArrayList<HomeListBean.ComicBooksDTO.RecordsDTO>, BannerVipAdapter.ViewHolder>(list) {
    /**
     * parent is asserted non-null; the page is inflated without attaching, since the banner's
     * RecyclerView adds it.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(
            BannerItemHotVipBinding.inflate(
                LayoutInflater.from(
                    parent!!.context
                ), parent, false
            )
        )
    }

    override fun onBindView(
        holder: ViewHolder?,
        data: ArrayList<HomeListBean.ComicBooksDTO.RecordsDTO>?,
        position: Int,
        size: Int
    ) {
        holder?.let {
            // Records beyond index two are skipped, since the layout has only three slots. A
            // two-record page fills slots zero and one and leaves slot two holding whatever an
            // earlier bind wrote, which the visibility step below then hides.
            data!!.forEachIndexed { index, recordsDTO ->
                when (index) {
                    0 -> {
                        // A null name renders as the text "null" through the string template.
                        it.binding.tvTitle.text = "${recordsDTO.name}"
                        GlideUtils.loadNormal(recordsDTO.coverImageUrl, it.binding.ivCover)
                    }

                    1 -> {
                        it.binding.tvTitle1.text = "${recordsDTO.name}"
                        GlideUtils.loadNormal(recordsDTO.coverImageUrl, it.binding.ivCover1)
                    }

                    2 -> {
                        it.binding.tvTitle2.text = "${recordsDTO.name}"
                        GlideUtils.loadNormal(recordsDTO.coverImageUrl, it.binding.ivCover2)
                    }
                }
            }
            // Holders are recycled, so visibility is set for every size. A short page hides its
            // unused slots and shows the ones it fills, and the else branch restores them all.
            // INVISIBLE keeps the slot's layout space. Sizes of zero or above three fall to the
            // else branch.
            if (data.size == 1) {
                it.binding.tvTitle1.visibility = View.INVISIBLE
                it.binding.ivCover1.visibility = View.INVISIBLE
                it.binding.tvTitle2.visibility = View.INVISIBLE
                it.binding.ivCover2.visibility = View.INVISIBLE
            } else if (data.size == 2) {
                it.binding.tvTitle1.visibility = View.VISIBLE
                it.binding.ivCover1.visibility = View.VISIBLE
                it.binding.tvTitle2.visibility = View.INVISIBLE
                it.binding.ivCover2.visibility = View.INVISIBLE
            } else {
                it.binding.tvTitle1.visibility = View.VISIBLE
                it.binding.ivCover1.visibility = View.VISIBLE
                it.binding.tvTitle2.visibility = View.VISIBLE
                it.binding.ivCover2.visibility = View.VISIBLE
            }
            // Setting the listener on each bind replaces the previous one; no record is passed, so
            // every slot leads to the same screen.
            it.binding.root.setOnClickListener {
                mContext.startActivity(Intent(mContext, VipActivity::class.java))
            }
        }
    }

    /**
     * Keeps the generated binding so onBindView can reach all three slots directly.
     */
    inner class ViewHolder(var binding: BannerItemHotVipBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
