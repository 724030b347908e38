/*
 * Binds comic records to a RecyclerView grid with one cover image and name per cell. Cells are
 * display-only and have no click handling.
 */
package com.example.mhua360.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mhua360.bean.HomeListBean
import com.example.mhua360.databinding.ItemHotVipBinding
import com.example.mhua360.utils.GlideUtils

/**
 * A grid of comic covers with their names.
 */
class HandpickAdapter(
    var mContext: Context,
    var list: ArrayList<HomeListBean.ComicBooksDTO.RecordsDTO> = arrayListOf()
) : RecyclerView.Adapter<HandpickAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemHotVipBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHotVipBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Each bind sets both the title and the cover, so a recycled cell does not keep the previous
     * comic's text. Loading the image is left to GlideUtils.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTitle.text = list[position].name
        GlideUtils.loadNormal(list[position].coverImageUrl, holder.binding.ivCover)
    }
}
