/*
 * Shows VIP member comments in a RecyclerView, one row per entry of the public list, with avatar,
 * user name, comment, store name and join time. Callers can replace or edit the list directly, so
 * they must notify the adapter themselves, because nothing here calls notify.
 */
package com.example.mhua360.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mhua360.bean.VipCommentListBean
import com.example.mhua360.databinding.ItemVipCommendBinding
import com.example.mhua360.utils.GlideUtils

class VipCommendAdapter(var list: ArrayList<VipCommentListBean.RecordsDTO> = ArrayList()) :
    RecyclerView.Adapter<VipCommendAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVipCommendBinding.inflate(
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
            GlideUtils.loadReduceAvatar(list[position].portraitFileUrl, ivAvatar)
            // Null text fields show as empty strings rather than the word null.
            tvNickname.text = list[position].userName ?: ""
            tvContent.text = list[position].comment ?: ""
            tvStore.text = list[position].appMarket ?: ""
            // A null start time still shows the suffix, so the row reads " 成为会员" with an empty
            // date in front.
            tvTime.text = "${list[position].vipStartTime ?: ""} 成为会员"
        }
    }

    inner class ViewHolder(var binding: ItemVipCommendBinding) :
        RecyclerView.ViewHolder(binding.root)
}
