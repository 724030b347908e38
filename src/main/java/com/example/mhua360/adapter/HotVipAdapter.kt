/*
 * Shows a flat list of comic records as title and cover rows in a RecyclerView, and every row
 * opens VipActivity without passing its record, so all rows lead to the same screen. The list is a
 * public var read directly by getItemCount and onBindViewHolder, so callers that replace or change
 * it must notify the adapter themselves.
 */
package com.example.mhua360.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mhua360.activity.VipActivity
import com.example.mhua360.bean.HomeListBean
import com.example.mhua360.databinding.ItemHotVipBinding
import com.example.mhua360.utils.GlideUtils

class HotVipAdapter(
    var mContext: Context,
    var list: ArrayList<HomeListBean.ComicBooksDTO.RecordsDTO> = arrayListOf()
) : RecyclerView.Adapter<HotVipAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemHotVipBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHotVipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If name is null the row reads "null" through the template.
        holder.binding.tvTitle.text = "${list[position].name}"
        GlideUtils.loadNormal(list[position].coverImageUrl, holder.binding.ivCover)
        holder.binding.root.setOnClickListener {
            mContext.startActivity(Intent(mContext, VipActivity::class.java))
        }
    }
}
