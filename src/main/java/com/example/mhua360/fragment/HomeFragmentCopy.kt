/*
 * Builds the home screen: a config-driven image banner, a theme grid, a shortcut and recent-browse
 * row, a paged handpick feed, a boutique section, a VIP carousel and an optional short-video card.
 * onCreateView inflates the binding, registers with EventBus, creates the adapters, wires the
 * listeners and then creates the two view models and their observers. onResume resets paging and
 * reloads the home list, and each successful result replaces the section data. Load-more appends
 * search pages to the handpick adapter. The video card lives in mElement, which is destroyed when
 * it is replaced and in onDestroyView.
 */
package com.example.mhua360.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.dp.DPPageState
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetVideoCardParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPElement
import com.bytedance.sdk.dp.IDPVideoCardListener
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.example.mhua360.App
import com.example.mhua360.LoginBlock
import com.example.mhua360.R
import com.example.mhua360.activity.StaggeredGridFullScreenActivity
import com.example.mhua360.activity.VipActivity
import com.example.mhua360.ad.ShortVideoHolder
import com.example.mhua360.adapter.BannerImageAdapter
import com.example.mhua360.adapter.BannerVipAdapter
import com.example.mhua360.adapter.BoyAdapter
import com.example.mhua360.adapter.ClassAdapter
import com.example.mhua360.adapter.GirlAdapter
import com.example.mhua360.adapter.HandpickAdapter
import com.example.mhua360.adapter.RecentAdapter
import com.example.mhua360.base.BaseFragment
import com.example.mhua360.bean.AppConfigBean
import com.example.mhua360.bean.HomeListBean
import com.example.mhua360.databinding.FragmentHomeCopyBinding
import com.example.mhua360.event.LoginStatusEvent
import com.example.mhua360.utils.DoubleUtils
import com.example.mhua360.utils.OpenStoreHelper
import com.example.mhua360.utils.PreferencesUtils
import com.example.mhua360.utils.ToastCustom
import com.example.mhua360.vm.CartoonVM
import com.example.mhua360.vm.MainVM
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Both constructor arguments are copied into private fields that onResume and the "more" click
 * read.
 */
class HomeFragmentCopy(showShortVideo: Boolean, name: String) : BaseFragment() {

    lateinit var binding: FragmentHomeCopyBinding

    lateinit var vm: MainVM
    lateinit var cartoonVM: CartoonVM
    lateinit var classAdapter: ClassAdapter
    lateinit var recentAdapter: RecentAdapter
    lateinit var fineAdapter: HandpickAdapter
    lateinit var boyAdapter: BoyAdapter
    lateinit var girlAdapter: GirlAdapter
    lateinit var vipBannerAdapter: BannerVipAdapter
    lateinit var handpickAdapter: HandpickAdapter
    /**
     * The short-video card now on screen; it is set in the factory callback and released before it
     * is replaced or the view is torn down.
     */
    var mElement: IDPElement? = null
    private var showVideo = showShortVideo
    private var videoName: String = name
    /**
     * The home-list response already fills the first page of handpick records, so load-more starts
     * at 2; the post-increment in the listener sends 2, then 3, and so on.
     */
    var page: Int = 2
    /**
     * Overwritten by the size of the home list's first page when that page is not empty, so later
     * pages match it; with 20 first-page records the next call is searchCartoon(2, 20, "", "").
     */
    var pageSize: Int = 15
    /**
     * Kept in the same order as the image URL list built in initBanner, so a banner click position
     * indexes this list directly.
     */
    var bannerList: List<AppConfigBean.MenusDTO> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with the fragment's own inflater and not attached to the container.
        binding = FragmentHomeCopyBinding.inflate(layoutInflater)
        println("=============> onCreateView")

        // Paired with unregister in onDestroyView.
        EventBus.getDefault().register(this)
        // initView must run before initVM because the observers fill the adapters; the listeners
        // only read vm and cartoonVM when they fire, after initVM has assigned them.
        initView()
        initListener()
        initVM()

        // Keeps only non-hidden menus of type "BANNER"; the !! throws a NullPointerException if
        // the config has no menu list.
        bannerList =
            LoginBlock.getConfigInfo().menus?.filter { it.type == "BANNER" && !it.hidden }
                ?.toMutableList()!!

        if (bannerList.isNotEmpty()) {
            binding.banner.visibility = View.VISIBLE
            initBanner()
        } else {
            binding.banner.visibility = View.GONE
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The SDK element is released while its view still exists, and the field is nulled so a
        // later callback does not destroy it a second time.
        mElement?.destroy()
        mElement = null
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        classAdapter = ClassAdapter(requireContext())
        binding.rvClass.adapter = classAdapter
        // Themes use four columns; the other grids use three.
        binding.rvClass.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvClass.isNestedScrollingEnabled = true

        recentAdapter = RecentAdapter(requireContext())
        binding.rvRecent.adapter = recentAdapter
        binding.rvRecent.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvRecent.isNestedScrollingEnabled = true

        fineAdapter = HandpickAdapter(requireContext())
        binding.rvFine.adapter = fineAdapter
        binding.rvFine.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvFine.isNestedScrollingEnabled = true

        // Not attached here; initBanner gives it to the bannerVip widget.
        vipBannerAdapter = BannerVipAdapter(requireActivity())

        handpickAdapter = HandpickAdapter(requireContext())
        binding.rvHandpick.adapter = handpickAdapter
        binding.rvHandpick.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvHandpick.isNestedScrollingEnabled = true


    }

    private fun initListener() {
        // A refresh restarts paging, because the home-list result clears the handpick list and
        // refills it with the first page.
        binding.srLayout.setOnRefreshListener {
            page = 2
            vm.getHomeList()
        }
        binding.srLayout.setOnLoadMoreListener {
            // Passes two empty strings as the last two arguments.
            cartoonVM.searchCartoon(page++, pageSize, "", "")
        }


        // Hands the constructor's name to the full-screen grid as the "video_name" extra.
        binding.tvMore.setOnClickListener {
            val intent = Intent(requireContext(), StaggeredGridFullScreenActivity::class.java)
            intent.putExtra("video_name",videoName)
            startActivity(intent)
        }
        binding.tvVipMore.setOnClickListener {
            startActivity(Intent(requireContext(), VipActivity::class.java))
        }
    }

    private fun initVM() {
        // Both view models are built directly with the context, so they are owned by this
        // fragment's fields.
        vm = MainVM(requireContext())
        cartoonVM = CartoonVM(requireContext())

        // Both loading indicators are stopped whatever the status; only status 200 changes any
        // list.
        vm.homeListResult.observe(requireActivity()) {
            binding.srLayout.finishLoadMore()
            binding.srLayout.finishRefresh()
            if (it.status == 200) {
                classAdapter.list.clear()
                classAdapter.list.addAll(it.data.comicBookThemes)
                classAdapter.notifyDataSetChanged()

                // Cleared on every result so the shortcut entries that addExtra prepends are not
                // duplicated across reloads.
                recentAdapter.list.clear()
                if (it.data.comicBookBrowses != null && it.data.comicBookBrowses.isNotEmpty()) {
                    binding.tvRecent.visibility = View.VISIBLE
                    binding.rvRecent.visibility = View.VISIBLE
                    recentAdapter.list.addAll(it.data.comicBookBrowses)

                    recentAdapter.notifyDataSetChanged()
                } else {
                    binding.tvRecent.visibility = View.GONE
                    binding.rvRecent.visibility = View.GONE
                    recentAdapter.notifyDataSetChanged()
                }
                // addExtra re-evaluates the section's visibility after adding shortcuts, so the
                // row shows even with no browse history when a shortcut menu is enabled.
                addExtra()

                if (it.data.comicBookPage.records.isNotEmpty()) {
                    pageSize = it.data.comicBookPage.records.size
                }

                // The first page replaces the feed; later pages are appended by the search
                // observer.
                handpickAdapter.list.clear()
                handpickAdapter.list.addAll(it.data.comicBookPage.records)
                handpickAdapter.notifyDataSetChanged()

                if (it.data.boutiqueComicBook != null && it.data.boutiqueComicBook.isNotEmpty()) {
                    binding.tvFine.visibility = View.VISIBLE
                    binding.rvFine.visibility = View.VISIBLE
                    fineAdapter.list.clear()
                    fineAdapter.list.addAll(it.data.boutiqueComicBook)
                    fineAdapter.notifyDataSetChanged()
                } else {
                    // An empty boutique list hides the section until a later load has some.
                    binding.tvFine.visibility = View.GONE
                    binding.rvFine.visibility = View.GONE
                }

                if (it.data.hotComicBook != null && it.data.hotComicBook.isNotEmpty()) {
                    // 每三本一组，作为 VIP 轮播的一页
                    var list: ArrayList<HomeListBean.ComicBooksDTO.RecordsDTO> = ArrayList()
                    val allList = ArrayList<ArrayList<HomeListBean.ComicBooksDTO.RecordsDTO>>()
                    // A new group starts at every index divisible by three; for 7 hot books,
                    // indices 0, 3 and 6 open groups [0,1,2], [3,4,5] and [6], so the last page
                    // can hold fewer than three.
                    for (i in 0 until it.data.hotComicBook.size) {
                        if (i % 3 == 0) {
                            list = ArrayList()
                            allList.add(list)
                        }
                        list.add(it.data.hotComicBook[i])
                    }
                    vipBannerAdapter.setDatas(allList)
                    vipBannerAdapter.notifyDataSetChanged()
                    binding.tvVip.visibility = View.VISIBLE
                    binding.bannerVip.visibility = View.VISIBLE
                } else {
                    binding.tvVip.visibility = View.GONE
                    binding.bannerVip.visibility = View.GONE
                }
            }

        }

        // Load-more results are appended after the records that are already shown.
        cartoonVM.cartoonSearchResult.observe(requireActivity()) {
            binding.srLayout.finishLoadMore()
            binding.srLayout.finishRefresh()
            if (it.status == 200) {
                handpickAdapter.list.addAll(it.data.records)
                handpickAdapter.notifyDataSetChanged()
            } else {
                // The failed page is asked for again by the next load-more.
                page--
                ToastUtils.showShort(it.message)
            }

        }

        // A null result or any non-200 status counts as a failure; the server message is shown if
        // it is present, otherwise a generic failure toast.
        vm.checkInResult.observe(viewLifecycleOwner) {
            if (it != null && it.status == 200) {
                ToastCustom.show(requireContext(), "签到成功!", "凭借签到记录，加入官方群后可参与抽奖")
            } else {
                if (it == null || it.message.isNullOrBlank()) {
                    ToastCustom.show(requireContext(), "签到失败")
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
        }


    }

    /**
     * Every resume reloads the whole home list from page 2 and sets the heading from the
     * "switch_recommend" preference, which defaults to true.
     */
    override fun onResume() {
        super.onResume()
        println("------------> home onresume")
        page = 2
        vm.getHomeList()
        if (PreferencesUtils.getBoolean(App.instance, "switch_recommend", true)) {
            binding.tvRecommend.text = "为你推荐"
        } else {
            binding.tvRecommend.text = "热门漫画"
        }
        // A card is requested only when the constructor flag is set and the SDK started
        // successfully; each resume requests a fresh card.
        if (showVideo) {
            binding.tvVideo.text=videoName
            if (DPSdk.isStartSuccess()) {
                binding.llVideo.visibility = View.VISIBLE
                loadVideoCard()
            }
        }
    }


    /**
     * Builds card parameters with the title hidden, the luck view disabled and a height of 150,
     * attaches listeners that only log, and loads the card through ShortVideoHolder, which returns
     * the element in a callback.
     */
    private fun loadVideoCard() {
        val params = DPWidgetVideoCardParams.obtain()
            .hideTitle(true)
            .setDisableLuckView(true)
            .cardHeight(150)
            .adListener(object : IDPAdListener {
                override fun onDPAdShow(map: Map<String, Any>?) {
                    log("onDPAdShow map = $map")
                }
            })
            .listener(object : IDPVideoCardListener {
                override fun onDPClientShow(map: MutableMap<String, Any>?) {
                    log("onDPClientShow")
                }

                override fun onDPClickAuthorName(map: MutableMap<String, Any>?) {
                    log("onDPClickAuthorName map = $map")
                }

                override fun onDPClickAvatar(map: MutableMap<String, Any>?) {
                    log("onDPClickAvatar map = $map")
                }

                override fun onDPClickComment(map: MutableMap<String, Any>?) {
                    log("onDPClickComment map = $map")
                }

                override fun onDPClickLike(isLike: Boolean, map: MutableMap<String, Any>?) {
                    log("onDPClickLike isLike = $isLike, map = $map")
                }

                override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
                    log("onDPVideoPlay map = $map")
                }

                override fun onDPVideoPause(map: MutableMap<String, Any>?) {
                    log("onDPVideoPause map = $map")
                }

                override fun onDPVideoContinue(map: MutableMap<String, Any>?) {
                    log("onDPVideoContinue map = $map")
                }

                override fun onDPVideoOver(map: MutableMap<String, Any>?) {
                    log("onDPVideoOver map = $map")
                }

                override fun onDPVideoCompletion(map: MutableMap<String, Any>?) {
                    log("onDPVideoCompletion map = $map")
                }

                override fun onDPClickShare(map: MutableMap<String, Any>?) {
                    log("onDPClickShare map = $map")
                }

                override fun onDPPageStateChanged(state: DPPageState?) {
                    log("onDPPageStateChanged pageState = $state")
                }

                override fun onDPLSwipeEnter() {
                    log("onDPLSwipeEnter")
                }

                override fun onDPItemClick(map: MutableMap<String, Any>?) {
                    log("onDPItemClick map = $map")
                }

                override fun onDPRequestStart(map: MutableMap<String, Any>?) {
                    log("onDPRequestStart")
                }

                // Logs each returned item together with its index.
                override fun onDPRequestSuccess(list: MutableList<MutableMap<String, Any>>) {
                    for (i in list.indices) {
                        log("onDPRequestSuccess i = " + i + ", map = " + list[i].toString())
                    }
                }

                // The extra map is included in the log line only when the SDK supplies one.
                override fun onDPRequestFail(code: Int, msg: String?, map: MutableMap<String, Any>?) {
                    if (map == null) {
                        log("onDPRequestFail code = $code, msg = $msg")
                    } else {
                        log("onDPRequestFail  code = $code, msg = $msg, map = $map")
                    }
                }

            })

        ShortVideoHolder.loadCustomVideoCard(params, object : IDPWidgetFactory.Callback {

            override fun onSuccess(data: IDPElement?) {
                // The card of an earlier resume is released before it is replaced.
                mElement?.destroy()
                mElement = data
                // The !! throws if the factory reports success with a null element.
                val view = data!!.view
                if (view != null) {
                    // Any earlier card view is removed so that the frame holds only one card.
                    binding.videoFrame.removeAllViews()
                    // 先清空原父布局，避免重复添加
                    if (view.parent is ViewGroup) {
                        (view.parent as ViewGroup).removeAllViews()
                    }
                    binding.videoFrame.addView(view)
                    // The show is reported only after the view has been added to the frame.
                    mElement?.reportShow()
                }
            }

            // Failures are only logged, and the frame keeps whatever card it already had.
            override fun onError(code: Int, msg: String?) {
                log("onError code = $code, msg = $msg")
            }

        })
    }

    /**
     * Logs under the tag "TAG"; a null message is logged as the text "null" through toString.
     */
    private fun log(msg: String?) {
        Log.d("TAG", msg.toString())
    }

    /**
     * Prepends fixed shortcut entries for the enabled menu codes: the "head_short_play" code sets
     * video and the "head_video" code sets qe. Both entries are inserted at index 0 with qe last,
     * so with both enabled the row reads [qe entry, video entry, history...]. If the menu list is
     * null, no entries are added.
     */
    private fun addExtra() {

        var video = false
        var qe = false
        LoginBlock.getConfigInfo().menus?.forEach {
            if ("head_video" == it.code && !it.hidden) {
                qe = true
            }
            if ("head_short_play" == it.code && !it.hidden) {
                video = true
            }
        }

        if (video) {
            val dto = HomeListBean.ComicBookBrowsesDTO()
            dto.name = "热门短剧"
            dto.id = "video"
            dto.no = "全网热门短视频更新中"
            dto.custom = true
            // The icon is a local drawable resource id, and the custom flag marks the entry as a
            // shortcut and not a browsed book.
            dto.icon = R.drawable.ic_default_video

            recentAdapter.list.add(0, dto)
        }

        if (qe) {
            val dto = HomeListBean.ComicBookBrowsesDTO()
            dto.name = "动漫解说"
            dto.id = "qe"
            dto.no = "百万漫画，小说解说视频"
            dto.custom = true
            dto.icon = R.drawable.ic_default_qr
            recentAdapter.list.add(0, dto)
        }

        // Visibility follows the combined list of history and shortcuts.
        if (recentAdapter.list.isEmpty()) {
            binding.tvRecent.visibility = View.GONE
            binding.rvRecent.visibility = View.GONE
        } else {
            binding.tvRecent.visibility = View.VISIBLE
            binding.rvRecent.visibility = View.VISIBLE
        }
        recentAdapter.notifyDataSetChanged()
    }

    private fun initBanner() {

        // The banner height is the screen width divided by 2.4, so a 1080-pixel-wide screen gives
        // 450.
        binding.banner.layoutParams.height = (ScreenUtils.getScreenWidth() / 2.4f).toInt()

        val list = ArrayList<String>()
        // URLs are collected in bannerList order, so the banner position matches the menu index.
        bannerList.forEach { dto ->
            list.add(dto.iconUrl)
        }

        binding.banner
            .setAdapter(BannerImageAdapter(list))
            .setIndicator(CircleIndicator(requireActivity())) // 指示器配置
            .addBannerLifecycleObserver(this) // 生命周期观察者
            .setOnBannerListener(object : OnBannerListener<String> {
                override fun OnBannerClick(data: String?, position: Int) {
                    // A second click that comes too quickly after the first is ignored.
                    if (DoubleUtils.isFastDoubleClick()) {
                        return
                    }
                    // Menus without a code do nothing when clicked, and codes not listed in the
                    // when below also fall through with no action.
                    if (bannerList[position].code.isNullOrBlank()) {
                        return
                    }
                    when (bannerList[position].code) {
                        "check_in" -> {
                            vm.checkIn()
                        }

                        "good_review" -> {
                            OpenStoreHelper.toMarket(requireActivity())
                        }

                        "follow" -> {
                            // The follow action needs an extend object with a non-empty jumpUrl.
                            if (bannerList[position].extend == null
                                || bannerList[position].extend.jumpUrl.isNullOrEmpty()
                            ) {
                                return
                            }
                            // The URL is opened with ACTION_VIEW restricted to that one package;
                            // if the package is not installed, the user is asked to install it.
                            if (isAppInstalled("com.xingin.xhs")) {
                                ToastCustom.show(requireContext(), "小红书账号跳转中...")
                                val uri = Uri.parse(bannerList[position].extend.jumpUrl)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                intent.setPackage("com.xingin.xhs")
                                startActivity(intent)
                            } else {
                                ToastCustom.show(requireContext(), "请先安装小红书")
                            }

                        }
                    }
                }
            })

        // Attached only when initBanner runs, with its autoplay tied to this fragment's lifecycle.
        binding.bannerVip.setAdapter(vipBannerAdapter).addBannerLifecycleObserver(this)

    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, and that case is
     * mapped to false.
     */
    private fun isAppInstalled(packageName: String): Boolean {
        return try {
            requireActivity().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatusEvent) {
    }

}
