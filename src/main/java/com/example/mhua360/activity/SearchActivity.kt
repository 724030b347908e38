/*
 * Runs a search screen that sends one keyword to two view models and shows the answers in three
 * lists: a paged vertical list of cartoon matches, a horizontal strip of video matches, and a
 * recommended list used as a fallback. onCreate registers the observers first, then builds the
 * adapters and listeners, and fires the first request last. The `page` field is shared state: each
 * new search or refresh resets it to 1, load-more raises it, and the cartoon observer reads it to
 * choose between replacing and appending.
 */
package com.example.mhua360.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.adapter.SearchAdapter
import com.example.mhua360.adapter.VideoListAdapter
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.databinding.ActivitySearchBinding
import com.example.mhua360.vm.CartoonVM
import com.example.mhua360.vm.VideoListVM

class SearchActivity : BaseActivity() {

    lateinit var binding: ActivitySearchBinding
    lateinit var adapter: SearchAdapter
    lateinit var adapterRecommended: SearchAdapter
    lateinit var vm: CartoonVM
    lateinit var videoListVM: VideoListVM
    /**
     * Read from the CARTOON_TYPE intent extra in initData. It stays null when the extra is absent
     * and is passed unchanged to every cartoon search.
     */
    var cartoonType: String? = null
    /**
     * Only the cartoon search is paged. For example, load-more after the first page sets this to
     * 2, and the next result is appended rather than replacing the list.
     */
    var page = 1
    var pageSize = 20

    companion object {
        const val CARTOON_TYPE = "cartoon_type"
    }

    /**
     * Created on first access, which happens in initView when it is attached to rvVideoList.
     */
    private val videoListAdapter: VideoListAdapter by lazy { VideoListAdapter(this, arrayListOf()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTopPadding(binding.rlRoot)

        initVM()
        initView()
        initListener()
        initData()
    }

    private fun initVM() {
        vm = CartoonVM(this)
        vm.cartoonSearchResult.observe(this) {
            // Both indicators are stopped on every result, failed ones included, so neither a
            // refresh spinner nor a load-more spinner is left running.
            binding.srLayout.finishRefresh()
            binding.srLayout.finishLoadMore()

            if (it.status == 200) {
                // A first page replaces the list and scrolls back to the top. Later pages only
                // append, keeping the scroll position.
                if (page == 1) {
                    adapter.list.clear()
                    adapter.list.addAll(it.data.records)
                    binding.rvCartoon.scrollToPosition(0)
                } else {
                    adapter.list.addAll(it.data.records)
                }
                adapter.notifyDataSetChanged()
            } else {
                ToastUtils.showShort(it.message)
            }

            // Too few results: show recommendations instead
            if (adapter.list.size < 2) {
                // With 0 or 1 items, recommendations are requested again on every such result.
                // This includes failed searches, because the list is left unchanged.
                binding.rvCartoonRecommended.visibility = View.VISIBLE
                vm.searchCartoonRecommended()
            } else {
                binding.rvCartoonRecommended.visibility = View.GONE
            }
        }
        vm.cartoonRecommendedResult.observe(this) {
            if (it.status == 200) {
                adapterRecommended.list.clear()
                adapterRecommended.list.addAll(it.data.records)
                binding.rvCartoonRecommended.scrollToPosition(0)
                adapterRecommended.notifyDataSetChanged()
            } else {
                ToastUtils.showShort(it.message)
            }
        }

        videoListVM = VideoListVM(this)
        // The video strip has no paging. Each successful result replaces its contents, and an
        // empty result hides both the strip and its tip text.
        videoListVM.cartoonSearchResult.observe(this) {
            if (it.status == 200) {
                if (it.data.records.size > 0) {
                    binding.rvVideoList.visibility = View.VISIBLE
                    binding.tvSearchTip.visibility = View.VISIBLE
                    videoListAdapter.list.clear()
                    videoListAdapter.list.addAll(it.data.records)
                    videoListAdapter.notifyDataSetChanged()
                } else {
                    binding.rvVideoList.visibility = View.GONE
                    binding.tvSearchTip.visibility = View.GONE
                    videoListAdapter.list.clear()
                    videoListAdapter.notifyDataSetChanged()
                }
            } else {
                ToastUtils.showShort(it.message)
            }
        }
    }

    private fun initView() {
        adapter = SearchAdapter(this)
        binding.rvCartoon.adapter = adapter
        binding.rvCartoon.layoutManager = LinearLayoutManager(this)

        binding.rvVideoList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvVideoList.adapter = videoListAdapter

        adapterRecommended = SearchAdapter(this)
        binding.rvCartoonRecommended.adapter = adapterRecommended
        binding.rvCartoonRecommended.layoutManager = LinearLayoutManager(this)
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvSearch.setOnClickListener {
            page = 1
            val str = binding.etContent.text.toString()
            vm.searchCartoon(page, pageSize, str, cartoonType)
            // The video search always asks for page 1 with 10 items, separately from the cartoon
            // pageSize of 20.
            videoListVM.searchCartoon(page, 10, str)
        }
        binding.ivClean.setOnClickListener {
            binding.etContent.setText("")
        }
        binding.ivSearch.setOnClickListener {
            page = 1
            vm.searchCartoon(page, pageSize, getKeyWord(), cartoonType)
            videoListVM.searchCartoon(page, 10, getKeyWord())
        }
        binding.etContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is consumed. Returning false for any other
                // action leaves it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val str = binding.etContent.text.toString()
                    page = 1
                    vm.searchCartoon(page, pageSize, str, cartoonType)
                    videoListVM.searchCartoon(page, 10, str)

                    return true
                }
                return false
            }
        })

        // Refresh and load-more re-query only the cartoon list, so the video strip keeps its last
        // result.
        binding.srLayout.setOnRefreshListener {
            page = 1
            vm.searchCartoon(page, pageSize, getKeyWord(), cartoonType)
        }
        binding.srLayout.setOnLoadMoreListener {
            page++
            vm.searchCartoon(page, pageSize, getKeyWord(), cartoonType)
        }
    }

    private fun initData() {
        cartoonType = intent.getStringExtra(CARTOON_TYPE)

        vm.searchCartoon(page, pageSize, "", cartoonType)
        // The initial request uses an empty keyword, and unlike the other video searches it passes
        // pageSize (20) instead of 10.
        videoListVM.searchCartoon(page, pageSize, "")
    }

    /**
     * Returns the raw field text without trimming, so blank or space-only input is sent as it is.
     */
    private fun getKeyWord(): String {
        return binding.etContent.text.toString()
    }
}
