/*
 * Binds comic search records to a RecyclerView, one row each: the name, the author, the category
 * names joined by spaces, and the cover loaded via GlideUtils. Rows have no click handling.
 */
package com.example.mhua360.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mhua360.bean.HomeListBean
import com.example.mhua360.databinding.ItemSearchBinding
import com.example.mhua360.utils.GlideUtils

/**
 * Comic search results: cover, name, author and categories.
 */
class SearchAdapter(
    var mContext: Context,
    var list: ArrayList<HomeListBean.ComicBooksDTO.RecordsDTO> = arrayListOf()
) : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvTitle.text = item.name
        // A null author or null category list shows as blank text, so a recycled row drops the
        // earlier record's values.
        holder.binding.tvAuthor.text = item.author ?: ""
        // For example, categories ["Action", "Comedy"] display as "Action Comedy".
        holder.binding.tvClassify.text = item.comicBookThemesStr?.joinToString(" ") ?: ""
        GlideUtils.loadNormal(item.coverImageUrl, holder.binding.ivCover)
    }
}
