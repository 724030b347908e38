/*
 * Shows comic videos in a two-column grid and pages through them with pull-to-refresh and
 * load-more. Each gesture first sets page, then calls VideoListVM.searchCartoon. One LiveData
 * observer handles every answer: it ends both spinners, then replaces the list, extends it or
 * shows a toast. The first page is requested as soon as the view is built.
 */
package com.example.mhua360.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.adapter.VideoListAdapter
import com.example.mhua360.base.BaseFragment
import com.example.mhua360.databinding.FragmentVideoListBinding
import com.example.mhua360.vm.VideoListVM

/**
 * The comic videos, page by page; a tap opens the player at that video.
 */
class VideoListFragment : BaseFragment() {

    lateinit var binding: FragmentVideoListBinding
    lateinit var vm: VideoListVM
    lateinit var adapter: VideoListAdapter
    /**
     * This field is shared between the listeners and the observer. The observer reads it to tell a
     * first page from a later one, so it must be set before each request is sent.
     */
    var page = 1
    var pageSize = 10

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoListBinding.inflate(layoutInflater)
        adapter = VideoListAdapter(requireContext())
        binding.rvVideoList.adapter = adapter
        binding.rvVideoList.layoutManager = GridLayoutManager(requireContext(), 2)

        // A new VM is made for each view, and its LiveData starts with no value. The observer
        // therefore sees only answers to requests made from here.
        vm = VideoListVM(requireContext())
        vm.cartoonSearchResult.observe(viewLifecycleOwner) {
            // Both spinners are ended on every answer, because the observer cannot tell whether a
            // refresh or a load-more started the request.
            binding.srLayout.finishRefresh()
            binding.srLayout.finishLoadMore()
            if (it.status == 200) {
                // The first page replaces the list, later pages are appended.
                if (page == 1) adapter.clearData()
                adapter.addAllData(it.data.records)
            } else {
                ToastUtils.showShort(it.message)
            }
        }
        binding.srLayout.setOnRefreshListener {
            page = 1
            vm.searchCartoon(page, pageSize, "")
        }
        binding.srLayout.setOnLoadMoreListener {
            // For example, after page 1, pulling up asks for page 2 with pageSize 10, and its
            // records are appended.
            page++
            vm.searchCartoon(page, pageSize, "")
        }
        vm.searchCartoon(page, pageSize, "")
        return binding.root
    }
}
