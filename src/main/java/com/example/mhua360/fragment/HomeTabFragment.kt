/*
 * Builds the home screen's top tabs: a comic page always, plus a 二次元 video list and a 短剧 page when
 * the app config's menus list them as not hidden. initView fills parallel title and fragment
 * lists, puts the fragments into a ViewPager2 that cannot be swiped, and ties it to the TabLayout
 * through TabLayoutMediator, which looks up each title by page position. A tab listener swaps each
 * tab's view for a styled TextView, so the selected tab is large and bold. While the view exists,
 * an EventBus SelectHomeTabEvent jumps the pager straight to another page, and the search icon
 * opens SearchActivity.
 */
package com.example.mhua360.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.mhua360.LoginBlock
import com.example.mhua360.activity.SearchActivity
import com.example.mhua360.adapter.HomeTableViewAdapter
import com.example.mhua360.base.BaseFragment
import com.example.mhua360.bean.AppConfigBean
import com.example.mhua360.databinding.FragmentHomeTabBinding
import com.example.mhua360.event.SelectHomeTabEvent
import com.example.mhua360.utils.PreferencesUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeTabFragment : BaseFragment() {


    lateinit var binding : FragmentHomeTabBinding
    /**
     * Both flags are set in initView from visible config menus and decide whether the video list
     * and short play pages are added after the comic page.
     */
    var isAgcContainer = false //二次元
    var isVideoContainer = false  //短剧

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Paired with the unregister in onDestroyView; SelectHomeTabEvent switches pages while
        // registered.
        EventBus.getDefault().register(this)
        binding = FragmentHomeTabBinding.inflate(layoutInflater)

        initView()
        initListener()
        initVM()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


    private fun initView(){
        // 使用一个列表来存储标签页标题
        val tabTitles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()  // 用于存储Fragment
        PreferencesUtils.getBoolean(requireActivity(), "home_head_tab_first")
        // newInstance always sets arguments, so fragments made through it build the config-driven
        // titles; 漫画 is always title 0, matching the comic page added first.
        if (arguments != null) {
            val configInfo : AppConfigBean = LoginBlock.getConfigInfo()
            tabTitles.add("漫画")
            val menus = configInfo.menus
            if (menus != null) {
                for (menusDTO in menus) {
                    if ("head_video" == menusDTO.code && !menusDTO.hidden) {
                        tabTitles.add("二次元")
                        isAgcContainer = true
                    }
                    if ("head_short_play" == menusDTO.code && !menusDTO.hidden) {
                        isVideoContainer = true
                        tabTitles.add("短剧")
                    }
                }
            }
        }

        val tabVideoValue: String? = arguments?.getString("tabVideoValue")
        // The first page shows the video card only when there is a video name, and gets the value,
        // or "" for null.
        fragments.add(HomeFragmentCopy(!TextUtils.isEmpty(tabVideoValue), tabVideoValue?:""))

        // Pages are added in a fixed order of comic, video list, then short play, and the mediator
        // below gives page n the title at position n.
        if (isAgcContainer) {
            fragments.add(VideoListFragment())
        }
        if (isVideoContainer) {
            fragments.add(DramaFragment.newInstance()) //短剧
        }

        // 禁用滑动
        binding.homeViewPager.isUserInputEnabled = false
        // The adapter is set before TabLayoutMediator.attach(), which needs the ViewPager2 to
        // already have one.
        binding.homeViewPager.adapter = HomeTableViewAdapter(childFragmentManager, lifecycle, fragments)

        // 自定义 TabConfigurationStrategy 配置标签标题
        val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        }

        // 绑定 TabLayout 和 ViewPager2
        TabLayoutMediator(binding.homeTab, binding.homeViewPager, tabConfigurationStrategy).attach()

        // 监听 TabLayout 的选中事件，动态调整字体大小
        binding.homeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabTextSize(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextSize(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Reselecting keeps the large style; the select() call on tab 0 below ends up here
                // when that tab is already selected.
                setTabTextSize(tab, true)
            }
        })

        // 默认选中第一个页签
        binding.homeTab.getTabAt(0)?.select()
    }

    private fun initListener() {
        binding.ivSearch.setOnClickListener {
            startActivity(Intent(requireContext(),SearchActivity::class.java))
        }
    }


    private fun setTabTextSize(tab: TabLayout.Tab, isSelected: Boolean) {
        // Every call puts a new TextView in place of the tab's custom view, e.g. a selected tab
        // gets bold 24sp white text and an unselected one regular 16sp, both centred, with the
        // tab's current title copied in.
        val textView = TextView(requireContext())

        // 设置字体样式：未选中时使用普通字体，选中时使用加粗字体
        textView.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        // 设置字体大小：选中时大，未选中时小
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) 24f else 16f)
        textView.gravity = Gravity.CENTER
        textView.text = tab.text  // 保留标题文本
        textView.setTextColor(Color.WHITE) // 设置字体颜色为白色
        // 设置 TabLayout 的自定义视图
        tab.customView = textView
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(selectHomeTabEvent : SelectHomeTabEvent) {
        try {
            // Event index 0 goes to page 1 and index 1 to page 2, with no animation; other indexes
            // leave the page as it is, and any exception thrown while switching is printed and
            // swallowed.
            if (selectHomeTabEvent.index==0) {
                binding.homeViewPager.setCurrentItem(1, false)
            } else if (selectHomeTabEvent.index==1) {
                binding.homeViewPager.setCurrentItem(2, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initVM(){

    }


    companion object {
        @JvmStatic
        fun newInstance(tabFirstValue: String="漫画", tabSecondValue: String?, tabVideoValue: String?) =
            HomeTabFragment().apply {
                // The three values are stored as string arguments; tabVideoValue decides whether
                // the comic page shows its video card.
                arguments = Bundle().apply {
                    putString("tabFirstValue", tabFirstValue)
                    putString("tabSecondValue", tabSecondValue)
                    putString("tabVideoValue", tabVideoValue)
                }
            }
    }
}
