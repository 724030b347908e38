/*
 * Shows video records as cards with cover, title, like count, author avatar and name; tapping a
 * card opens VideoPlayerActivity with the tapped index and the IDs of every loaded record.
 * addAllData appends a page and clearData empties the list, each redrawing all rows.
 */
package com.example.mhua360.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.mhua360.activity.VideoPlayerActivity
import com.example.mhua360.bean.VideoBean
import com.example.mhua360.databinding.ItemVideoListBinding
import com.example.mhua360.utils.GlideUtils

class VideoListAdapter(
    var mContext: Context,
    var list: ArrayList<VideoBean.RecordsBean> = arrayListOf()
) : RecyclerView.Adapter<VideoListAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: ItemVideoListBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemVideoListBinding.inflate(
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
        GlideUtils.loadNormal(list[position].coverImageUrl, holder.binding.videoCoverIv)
        holder.binding.titleTv.text = list[position].name
        val likeNum = list[position].likeNum
        // Counts above 10000 are shown in units of ten thousand with one decimal and a "w" suffix:
        // 12345 gives 1.2345, formatted as "1.2w". Exactly 10000 fails the strict test and prints
        // "10000". The format uses the default locale, so the decimal separator may differ.
        if (likeNum > 10000) {
            holder.binding.likeNumTv.text =
                String.format("%.1f", likeNum * 1.0 / 10000) + "w"
        } else {
            holder.binding.likeNumTv.text = likeNum.toString()
        }
        GlideUtils.loadNormal(list[position].portraitFileUrl, holder.binding.userIconIv)
        Log.e("===userIconIv","=========="+ list[position].portraitFileUrl)

        holder.binding.userNameTv.text = list[position].author

        holder.binding.rootLayout.setOnClickListener {
            val intent=Intent(mContext,VideoPlayerActivity::class.java)
            // position is captured at bind time while the ID list is built at click time, so both
            // name the same record only if the list has not changed without a rebind.
            intent.putExtra("currentVideoPosition",position)
            val videoIdList= arrayListOf<String>()
            list.forEach { videoIdList.add(it.id) }
            intent.putStringArrayListExtra("videoIdList",videoIdList)
            mContext.startActivity(intent)
        }
    }

    fun addAllData(ls: MutableList<VideoBean.RecordsBean>) {
        list.addAll(ls)
        notifyDataSetChanged()
    }

    fun clearData() {
        list.clear()
        notifyDataSetChanged()
    }
}
