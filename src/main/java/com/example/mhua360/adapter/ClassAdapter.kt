/*
 * Binds the comic category list to a RecyclerView. Each row shows the category label and icon, and
 * a tap opens SearchActivity with that category's value as the search type.
 */
package com.example.mhua360.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mhua360.activity.SearchActivity
import com.example.mhua360.bean.HomeListBean
import com.example.mhua360.databinding.ItemClassBinding
import com.example.mhua360.utils.GlideUtils

/**
 * Comic categories; a tap searches that category.
 */
class ClassAdapter(
    var mContext: Context,
    var list: ArrayList<HomeListBean.ComicBookThemesDTO> = arrayListOf()
) : RecyclerView.Adapter<ClassAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemClassBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemClassBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The row count follows list directly, so after list changes the adapter must be notified for
     * rows to refresh.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTitle.text = list[position].dictLabel
        GlideUtils.loadNormal(list[position].iconUrl, holder.binding.ivIcon)
        // The listener reads list at the bound position when it is tapped, so it opens whatever
        // category sits at that index at that moment.
        holder.binding.root.setOnClickListener {
            mContext.startActivity(
                Intent(mContext, SearchActivity::class.java)
                    .putExtra(SearchActivity.CARTOON_TYPE, list[position].dictValue)
            )
        }
    }
}
