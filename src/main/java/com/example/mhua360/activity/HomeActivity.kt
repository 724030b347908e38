/*
 * Builds the home screen as a ViewPager2 whose page list, mFrags, is filled once in initView. It
 * uses the launch KeyInfo and the login config menus. The pages are the comic home tab, an
 * optional short-video page, an optional questionnaire web page, and then Mine. Bottom-bar clicks
 * turn each tab into a page index that depends on which optional tabs are visible. The page-change
 * callback then repaints the tab icons through tabStatus. onCreate must set the flags before
 * initView, and the order of pages in mFrags must match the index arithmetic in the listeners and
 * tabStatus.
 */
package com.example.mhua360.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.dp.DPSdk
import com.example.mhua360.App
import com.example.mhua360.LoginBlock
import com.example.mhua360.R
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.bean.KeyInfo
import com.example.mhua360.databinding.ActivityHomeBinding
import com.example.mhua360.dialog.DialogTeenagerTip
import com.example.mhua360.fragment.HomeTabFragment
import com.example.mhua360.fragment.MineFragment
import com.example.mhua360.fragment.ShortVideoFragment
import com.example.mhua360.fragment.WebFragment
import com.example.mhua360.utils.GlideUtils
import com.example.mhua360.utils.PreferencesUtils
import com.example.mhua360.vm.LoginVM
import com.example.mhua360.vm.VipVM

/**
 *
 * 首页，使用ViewPager2来实现 Fragment 的切换
 */

class HomeActivity : BaseActivity() {
    lateinit var vipVM: VipVM          //VIP会员的ViewModel
    lateinit var binding: ActivityHomeBinding         //视图绑定的对象
    /**
     * Default used only when KeyInfo.videoName is null; videoTabName below falls back the same
     * way.
     */
    private var videoName = "二次元漫画"                    //视频名称
    private var videoTabName = "二次元"    //视频栏目名称

    /**
     * Read on first access, in onCreate. If the "key" extra is missing or is not a KeyInfo, the
     * cast throws and the screen cannot open.
     */
    val keyInfo: KeyInfo by lazy {        //从Intent中获取的配置信息
        intent.getSerializableExtra("key") as KeyInfo
    }
    /**
     * Page order fixes the indices: 0 is the comic home, then video if showTabVideo, then the
     * questionnaire if its menu entry is not hidden, then Mine last. The adapter hands out these
     * same instances.
     */
    var mFrags: ArrayList<Fragment> = ArrayList<Fragment>()
    private var showTabVideo = false       //是否显示视频TAB
    private var showVideo = false      //是否显示视频
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        videoTabName = keyInfo.videoTabName ?: videoTabName
        videoName = keyInfo.videoName ?: videoName
        showVideo = keyInfo.showVideo
        // The video page exists only once the content SDK has started.
        showTabVideo = keyInfo.showTabVideo && DPSdk.isStartSuccess()

        // initView must come after the flag assignments above, because it reads showTabVideo to
        // decide how many pages exist.
        initVM()
        initView()
        initListener()
        initData()
        //初始化时检测青少年模式，没弹出过进行弹窗
        val teenagerModelTip = PreferencesUtils.getBoolean(App.instance,"teenager_model_tip")
        // The teenager-mode dialog appears on every launch for which the stored
        // "teenager_model_tip" flag reads false.
        if (!teenagerModelTip) {
            DialogTeenagerTip(this).d!!.show()
        }
    }

    /**
     * 初始化数据模型
     */
    lateinit var vm: LoginVM
    /**
     * Starts the ad-config and VIP-list requests every time. User info is requested only for a
     * logged-in user.
     */
    fun initVM() {
        vm = LoginVM(this)
        vipVM = VipVM(this)
        vm.getADConfig()
        vipVM.getVipList()
        if (LoginBlock.isLogin()) {
            vm.getUserInfo()
        }
    }


    /**
     * 初始化视图
     */
    fun initView() {
        // With swiping off, pages change only through bottom-bar clicks, the floating home button
        // and back press. Those paths all use the index mapping below.
        binding.vpView.setUserInputEnabled(false) //禁用用户输入(不允许滑动)
        ///漫画的TAB
        mFrags.add(
            HomeTabFragment.newInstance(
                keyInfo.headerTab1 ?: "漫画",
                if (keyInfo.isShowHomeTab2) keyInfo.headerTab2 else null,
                if (keyInfo.isShowVideo) videoName else null
            )
        )

        //有配置且展示视频时
        if (showTabVideo) {
            binding.tvVideo.text = videoTabName             //视频栏目名称
            binding.llVideo.visibility = View.VISIBLE
            mFrags.add(ShortVideoFragment())
        }

        // Only entries with code "questionnaire" are handled; other codes are ignored. A
        // non-hidden entry shows the llQs tab and appends a WebFragment with its jumpUrl as
        // "web_url".
        val menus = LoginBlock.getConfigInfo().menus                //页面配置 当设置menus字段，按menus中的code选择加载哪些页面
        if (null != menus) {
            for (dto in menus) {
                if ("questionnaire" == dto.code) {  //问卷调查
                    if (!dto.hidden) {
                        binding.llQs.visibility = View.VISIBLE
                        val fragment: WebFragment = WebFragment()
                        val bundle = Bundle()
                        bundle.putString("web_url", dto.extend.jumpUrl)
                        fragment.arguments = bundle
                        mFrags.add(fragment)
                        // A null or empty icon URL falls back to the bundled icon_video drawable.
                        // Otherwise Glide loads the remote icon.
                        if (dto.iconUrl.isNullOrEmpty()){
                            binding.ivQs.setImageResource(R.drawable.icon_video)
                        } else {
                            GlideUtils.loadNormal(dto.iconUrl, binding.ivQs)
                        }
                        binding.tvQs.text = dto.name
                    }
                }
            }
        }

        // Mine always goes last, so its index is mFrags.size - 1. That is 1, 2 or 3, depending on
        // the optional pages.
        mFrags.add(MineFragment())
        binding.vpView.adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        // Pages stay cached: a recycled page comes back from saved state, which HomeTabFragment's
        // HomeFragmentCopy (no empty constructor) can't be restored from.
        (binding.vpView.getChildAt(0) as RecyclerView).setItemViewCacheSize(mFrags.size)
    }


    /**
     * 初始化监听器
     */
    fun initListener() {
        /**初始化底部菜单监听器*/
        binding.llHome.setOnClickListener {   //home
            binding.vpView.setCurrentItem(0, false)            //实现 Fragment 的切换
        }
        // This view is made visible only when showTabVideo is true, so page 1 is the video page
        // here. The bottom bar is hidden and btHome becomes the way back.
        binding.llVideo.setOnClickListener { //video
            binding.vpView.setCurrentItem(1, false)
            binding.llBottom.visibility = View.GONE             //屏幕内容更改，去掉底部导航栏
            binding.btHome.visibility = View.VISIBLE           //悬浮按钮为可见的
        }
        binding.llQs.setOnClickListener {     //问卷调查
            // The questionnaire follows the video page when that exists. It is at index 2 with
            // video and at index 1 without.
            if (binding.llVideo.isShown) {
                binding.vpView.setCurrentItem(2, false)
            } else {
                binding.vpView.setCurrentItem(1, false)
            }
        }

        binding.llMine.setOnClickListener {  //mine
            // Example: with video and questionnaire, Mine is at 3. With neither, it is at 1. With
            // exactly one of them, it is at 2.
            if (binding.llQs.isShown && binding.llVideo.isShown) {
                binding.vpView.setCurrentItem(3, false)
            } else if (!binding.llQs.isShown && !binding.llVideo.isShown) {
                binding.vpView.setCurrentItem(1, false)
            } else {
                binding.vpView.setCurrentItem(2, false)
            }
        }

        // Brings back the bottom bar that the video click hid, then jumps to the home page without
        // animation.
        binding.btHome.setOnClickListener {
            binding.llBottom.visibility = View.VISIBLE
            binding.vpView.setCurrentItem(0, false)
        }

        // Every page change, whether from a click, btHome or back press, ends in tabStatus, so the
        // icons follow the current page.
        binding.vpView.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    tabStatus(position)       // 调用切换Tab的方法
                }
            })


    }

    /**
     * 根据选中的页面索引更新底部Tab的状态
     * @param selectIndex 选中的页面索引
     */
    private fun tabStatus(selectIndex: Int) {
        // An index means different pages depending on the optional tabs, so branches check
        // showTabVideo and tab visibility. Example: with no video and a visible questionnaire,
        // index 1 is the questionnaire, so only home and mine are reset to unselected.
        when (selectIndex) {
            0 -> {       //当前选中的是0
                binding.ivHome.setImageResource(R.drawable.ic_home_select)
                binding.ivVideo.setImageResource(R.drawable.icon_video)
                binding.ivMine.setImageResource(R.drawable.ic_mine)
                binding.btHome.visibility = View.GONE
            }

            // On the video page no tab icon is highlighted, and the floating btHome stays visible
            // because the bottom bar is hidden.
            1 ->    //当前选中的是1
                if (showTabVideo) {
                    binding.ivHome.setImageResource(R.drawable.ic_home)
                    binding.ivVideo.setImageResource(R.drawable.icon_video)
                    binding.ivMine.setImageResource(R.drawable.ic_mine)
                    binding.btHome.visibility = View.VISIBLE
                } else {
                    if (binding.llQs.isShown) {
                        binding.ivHome.setImageResource(R.drawable.ic_home)
                        binding.ivMine.setImageResource(R.drawable.ic_mine)
                    } else {
                        binding.ivHome.setImageResource(R.drawable.ic_home)
                        binding.ivVideo.setImageResource(R.drawable.icon_video)
                        binding.ivMine.setImageResource(R.drawable.ic_mine_select)
                        binding.btHome.visibility = View.GONE
                    }
                }

            // Index 2 is the questionnaire page when the video tab is shown too, otherwise Mine.
            2 -> if (binding.llVideo.isShown && binding.llQs.isShown) {   //当选中的是问卷调查时
                binding.ivHome.setImageResource(R.drawable.ic_home)
                binding.ivMine.setImageResource(R.drawable.ic_mine)
            } else {
                binding.ivHome.setImageResource(R.drawable.ic_home)
                binding.ivVideo.setImageResource(R.drawable.icon_video)
                binding.ivMine.setImageResource(R.drawable.ic_mine_select)
                binding.btHome.visibility = View.GONE
            }

            else -> {
                // Index 3 exists only when both video and questionnaire pages are present, so here
                // it is always Mine.
                binding.ivHome.setImageResource(R.drawable.ic_home)
                binding.ivVideo.setImageResource(R.drawable.icon_video)
                binding.ivMine.setImageResource(R.drawable.ic_mine_select)
                binding.btHome.visibility = View.GONE
            }
        }
    }


    override fun onBackPressed() {
        // On the video page, back returns to home and restores the bottom bar instead of leaving
        // the activity.
        if (showTabVideo && binding.vpView.currentItem == 1) {
            binding.vpView.setCurrentItem(0)
            binding.llBottom.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
        }
    }

    fun initData() {}

    /**是整个HomeActivity内部类
     * 它继承自FragmentStateAdapter类，FragmentStateAdapter是ViewPager2中Fragment的适配器

     */
    inner class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * The page count is fixed by what initView added to mFrags before the adapter was set.
         */
        override fun getItemCount(): Int {       //返回的是 mFrags 数组列表的大小，即 Fragment的数量
            return mFrags.size
        }

        /**
         * Returns the prebuilt instance from mFrags instead of creating a new one, so each
         * position always maps to the same fragment object.
         */
        override fun createFragment(position: Int): Fragment {      //根据指定的位置 position 返回对应位置的 Fragment 对象
            return mFrags[position]
        }

        /**
         * The default uses the position as the item id. That holds because this class does not
         * change mFrags after the adapter is attached.
         */
        override fun getItemId(position: Int): Long {
            return super.getItemId(position)
        }
    }
}
