/*
 * Binds VIP privilege banners into RecyclerView rows, each showing the banner's title, description
 * and image, read straight from the public list; callers that change list must notify the adapter
 * themselves.
 */
package com.example.mhua360.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mhua360.bean.VipListBean
import com.example.mhua360.databinding.ItemVipBannerBinding
import com.example.mhua360.utils.GlideUtils

class VipBannerAdapter(
    var mContext: Context,
    var list: ArrayList<VipListBean.PrivilegeDTO.BannersDTO> = arrayListOf()
) : RecyclerView.Adapter<VipBannerAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemVipBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemVipBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Every bind rewrites both text fields and the image from this row's banner, so a recycled
     * holder never keeps an earlier banner's text; a null title or description shows as "null".
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTitle.text = "${list[position].bannerTitle}"
        holder.binding.tvSubtitle.text = "${list[position].bannerDesc}"
        GlideUtils.loadNormal(list[position].bannerImageUrl, holder.binding.ivCover)
        holder.binding.root.setOnClickListener {

        }
    }
}
