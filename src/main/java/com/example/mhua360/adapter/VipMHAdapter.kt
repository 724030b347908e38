/*
 * Shows VIP comics as tiles in a RecyclerView, each tile binding a comic's name and cover image
 * from the public list. The list can be swapped by callers, who then need to notify the adapter,
 * since no notify call is made here.
 */
package com.example.mhua360.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mhua360.bean.VipListBean
import com.example.mhua360.databinding.ItemHotVipBinding
import com.example.mhua360.utils.GlideUtils

class VipMHAdapter(
    var mContext: Context,
    var list: ArrayList<VipListBean.PrivilegeDTO.ComicsDTO> = ArrayList()
) : RecyclerView.Adapter<VipMHAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHotVipBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // Unlike the comment adapter, no empty-string fallback is used here, and toString() is
            // applied to comicName as it is.
            tvTitle.text = list[position].comicName.toString()
            GlideUtils.loadNormal(list[position].comicCoverImageUrl, ivCover)
            root.setOnClickListener {
            }
        }
    }

    inner class ViewHolder(var binding: ItemHotVipBinding) : RecyclerView.ViewHolder(binding.root)
}
