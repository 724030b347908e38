/*
 * Binds recent-read entries to a RecyclerView with a name, number text and cover. Entries marked
 * custom show a drawable resource as their cover and, when tapped, post a SelectHomeTabEvent on
 * the default EventBus asking for a home tab. Server entries load their cover through GlideUtils
 * and ignore taps.
 */
package com.example.mhua360.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mhua360.Constant
import com.example.mhua360.bean.HomeListBean
import com.example.mhua360.databinding.ItemRecentBinding
import com.example.mhua360.event.SelectHomeTabEvent
import com.example.mhua360.utils.GlideUtils
import org.greenrobot.eventbus.EventBus

/**
 * Recent reads. The custom entries the home page adds switch to their home tab when tapped.
 */
class RecentAdapter(
    var mContext: Context,
    var list: ArrayList<HomeListBean.ComicBookBrowsesDTO> = arrayListOf()
) : RecyclerView.Adapter<RecentAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemRecentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemRecentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvTitle.text = item.name
        holder.binding.tvDesc.text = item.no
        // Custom entries carry a drawable id in icon rather than a cover address.
        if (item.custom) {
            holder.binding.ivCover.setImageResource(item.icon)
        } else {
            GlideUtils.loadNormal(item.coverImageUrl, holder.binding.ivCover)
        }
        holder.binding.root.setOnClickListener {
            if (!item.custom) return@setOnClickListener
            // RECENT_QE selects tab 0 and RECENT_VIDEO selects tab 1; any other custom id does
            // nothing.
            when (item.id) {
                Constant.RECENT_QE -> EventBus.getDefault().post(SelectHomeTabEvent(0))
                Constant.RECENT_VIDEO -> EventBus.getDefault().post(SelectHomeTabEvent(1))
            }
        }
    }
}
