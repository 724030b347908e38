/*
 * Shows the VIP membership screen: the first plan's price, title, comics and banners, a list of
 * recommendation comments, and the signed-in user's name, avatar and VIP state. onCreate registers
 * with EventBus, builds the three lists and wires the click listeners. initVM then attaches the
 * LiveData observers before it sends the plan and comment requests, so each reply has a receiver.
 * Paying goes through VipVM.openVip, whose order result is handed to WXPayUtils, and the WeChat
 * outcome comes back as a WxPayEvent. A successful payment asks LoginVM for fresh user info, and
 * that reply, like every LoginStatusEvent, re-runs onResume to redraw the header from LoginBlock.
 */
package com.example.mhua360.activity

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.LoginBlock
import com.example.mhua360.R
import com.example.mhua360.adapter.VipBannerAdapter
import com.example.mhua360.adapter.VipCommendAdapter
import com.example.mhua360.adapter.VipMHAdapter
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.bean.UserInfoBean
import com.example.mhua360.bean.VipCommentListBean
import com.example.mhua360.bean.VipListBean
import com.example.mhua360.bean.WXPayBean
import com.example.mhua360.bean.WrapperBean
import com.example.mhua360.databinding.ActivityVipBinding
import com.example.mhua360.dialog.DialogLogin
import com.example.mhua360.event.LoginStatusEvent
import com.example.mhua360.event.WxPayEvent
import com.example.mhua360.network.BaseRequest
import com.example.mhua360.network.Url
import com.example.mhua360.utils.GlideUtils
import com.example.mhua360.utils.ToastCustom
import com.example.mhua360.utils.WXPayUtils
import com.example.mhua360.vm.LoginVM
import com.example.mhua360.vm.VipVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The binding, both view models and all three adapters are lateinit fields assigned during
 * onCreate through initView and initVM, so reading any of them earlier throws
 * UninitializedPropertyAccessException.
 */
class VipActivity : BaseActivity() {
    
    lateinit var binding: ActivityVipBinding
    lateinit var vipVM: VipVM
    lateinit var adapter: VipCommendAdapter
    lateinit var vipAdapter: VipMHAdapter
    lateinit var vipBannerAdapter: VipBannerAdapter
    lateinit var vm: LoginVM
    /**
     * Created in onCreate. Calls go through ?., so a null value silently skips launching the
     * payment.
     */
    private var wxPayUtils: WXPayUtils? = null
    
    // 分页参数
    private var page = 1
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTopPadding(binding.rlRoot)
        // Paired with unregister in onDestroy. The two onMessageEvent methods are the subscribers
        // this registration needs.
        EventBus.getDefault().register(this)
        wxPayUtils = WXPayUtils(this)
        initView()
        initListener()
        initVM()
        // Fills the header as soon as the screen is built. onResume repeats and extends this with
        // the VIP state.
        if (LoginBlock.isLogin()) {
            binding.tvNick.text = LoginBlock.getLoginInfo().nickName.toString()
            GlideUtils.loadReduceAvatar(
                LoginBlock.getLoginInfo().portraitFileUrl, binding.ivAvatar
            )
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // After this the bus no longer holds or delivers to the destroyed activity.
        EventBus.getDefault().unregister(this)
    }
    
    private fun initView() {
        adapter = VipCommendAdapter()
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(this)
        
        // Assigning flags replaces every paint flag, including anti-aliasing, which is why
        // isAntiAlias is switched back on right after.
        binding.tvRechargeAgreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvRechargeAgreement.paint.isAntiAlias = true
        binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvOriginalPrice.paint.isAntiAlias = true
        
        vipAdapter = VipMHAdapter(this)
        binding.rvVipMh.adapter = vipAdapter
        // Comics show in three columns and banners in two. Both lists are filled later by the
        // vipListResult observer.
        binding.rvVipMh.layoutManager = GridLayoutManager(this, 3)
        binding.rvVipMh.isNestedScrollingEnabled = true
        
        vipBannerAdapter = VipBannerAdapter(this)
        binding.rvVipBanner.adapter = vipBannerAdapter
        binding.rvVipBanner.layoutManager = GridLayoutManager(this, 2)
        binding.rvVipBanner.isNestedScrollingEnabled = true
    }
    
    private fun initListener() {
        // 返回按钮
        binding.ivBack.setOnClickListener { finish() }
        
        // 充值协议
        binding.llBuyAgreement.setOnClickListener {
            startActivity(
                Intent(this, WebActivity::class.java)
                    .putExtra("web_url", Url.USER_RECHARGE + "?ua=" + BaseRequest.getUAEncode())
                    .putExtra("web_title", "充值服务协议")
            )
        }
        
        // 支付按钮
        binding.tvPay.setOnClickListener {
            // Both pay buttons run the same logic. The loading indicator shown here is hidden in
            // the wxPayOrderResult observer, and a logged-out user gets the login dialog with no
            // request sent.
            if (LoginBlock.isLogin()) {
                showLoading()
                vipVM.openVip()
            } else {
                DialogLogin(this).d.show()
            }
        }
        binding.tvPayVip.setOnClickListener {
            if (LoginBlock.isLogin()) {
                showLoading()
                vipVM.openVip()
            } else {
                DialogLogin(this).d.show()
            }
        }
        
        // 头像或昵称点击
        binding.ivAvatar.setOnClickListener {
            // Tapping the avatar or nickname does nothing while logged in and opens the login
            // dialog otherwise.
            if (LoginBlock.isLogin()) {
                return@setOnClickListener
            }
            DialogLogin(this).d.show()
        }
        // 头像或昵称点击
        binding.tvNick.setOnClickListener {
            if (LoginBlock.isLogin()) {
                return@setOnClickListener
            }
            DialogLogin(this).d.show()
        }
        //vip群
        binding.tvVipGroup.setOnClickListener {
            startQQChat("123456789")
        }
    }
    
    private fun initVM() {
        vipVM = VipVM(this)
        vm = LoginVM(this)
        // 微信支付结果
        vipVM.wxPayOrderResult.observe(this) { bean: WrapperBean<WXPayBean> ->
            hideLoading()
            // Only status 200 launches WeChat Pay, passing the order's partner, prepay, nonce,
            // timestamp and sign with a fixed package value. Any other status shows the server
            // message.
            if (bean.status == 200) {
                wxPayUtils?.toWXPayNotSign(
                    this@VipActivity,
                    bean.data.partnerId,
                    bean.data.prepayId,
                    "Sign=WXPay",
                    bean.data.nonceStr,
                    bean.data.timestamp,
                    bean.data.sign
                )
            } else {
                ToastUtils.showShort(bean.message)
            }
        }
        
        // VIP列表
        vipVM.vipListResult.observe(this) { bean: WrapperBean<ArrayList<VipListBean>> ->
            if (bean.status == 200) {
                // Only the first plan in the list is displayed. An empty list leaves the price and
                // title views untouched.
                if (bean.data.isNotEmpty()) {
                    val plan = bean.data[0]
                    // Prices are hundredths: a currentPrice of 1990 and a typeStr of "月" display as
                    // "19.9元/月".
                    binding.tvPrice.text = plan.getCurrentPrice() + "元/" + plan.typeStr
                    binding.tvOriginalPrice.text =
                        "限时原价：" + plan.getOriginalPrice() + "元/" + plan.typeStr
                    binding.tvVipTitle.text = plan.privilege.title.toString()
                    // VIP漫画
                    if (plan.privilege.comics != null && plan.privilege.comics.isNotEmpty()) {
                        vipAdapter.list.clear()
                        vipAdapter.list.addAll(plan.privilege.comics)
                        vipAdapter.notifyDataSetChanged()
                    }
                    // VIP Banner
                    if (plan.privilege.banners != null && plan.privilege.banners.isNotEmpty()) {
                        vipBannerAdapter.list.clear()
                        vipBannerAdapter.list.addAll(plan.privilege.banners)
                        vipBannerAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                ToastUtils.showShort(bean.message)
            }
        }
        
        // VIP推荐评论列表
        vipVM.vipCommentListResult.observe(this) { bean: WrapperBean<VipCommentListBean> ->
            if (bean.status == 200) {
                // With page 1 and 10 returned records, the adapter ends up holding exactly those
                // 10.
                if (page == 1) adapter.list.clear()
                adapter.list.addAll(bean.data.records)
                adapter.notifyDataSetChanged()
            }
        }
        
        // 用户信息
        vm.userInfoResult.observe(this) { bean: WrapperBean<UserInfoBean> ->
            if (bean.status == 200) {
                // A fresh user-info reply re-runs onResume so the header and pay buttons are
                // redrawn from LoginBlock.
                onResume()
            }
        }
        
        // Sent only after every observer above is attached.
        vipVM.getVipList()
        vipVM.getVipCommentList(page)
    }
    
    override fun onResume() {
        super.onResume()
        if (LoginBlock.isLogin()) {
            binding.tvNick.text = LoginBlock.getLoginInfo().nickName.toString()
            GlideUtils.loadReduceAvatar(
                LoginBlock.getLoginInfo().portraitFileUrl, binding.ivAvatar
            )
            
            // For a VIP, the end time is shown, the second pay button is hidden and the main
            // button reads as renewal. A null vipEndTime leaves only the suffix text.
            if (LoginBlock.getLoginInfo().vip) {
                binding.tvDuration.visibility = View.VISIBLE
                binding.tvDuration.text =
                    (LoginBlock.getLoginInfo().vipEndTime ?: "") + "VIP到期"
                binding.tvPayVip.visibility = View.GONE
                binding.ivVipHat.setImageResource(R.drawable.ic_vip)
                binding.tvPay.text ="立即续费"
            } else {
                binding.tvPayVip.visibility = View.VISIBLE
                binding.tvDuration.visibility = View.GONE
                binding.ivVipHat.setImageResource(R.drawable.ic_vip_no)
                binding.tvPay.text ="立即开通"
            }
        } else {
            // The logged-out branch leaves tvPayVip visibility and the tvPay text as they were.
            binding.tvDuration.visibility = View.GONE
            binding.tvNick.text = "请先登录"
            binding.ivVipHat.setImageResource(R.drawable.ic_vip_no)
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WxPayEvent) {
        // A success value of 0 means the purchase went through, and any other value is reported as
        // a failure.
        if (event.success == 0) {
            ToastCustom.show(this, "购买成功")
            //获取用户信息
            vm.getUserInfo()
        } else {
            ToastCustom.show(this, "购买失败")
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatusEvent) {
        // Any change in login state redraws the header through the same path as returning to the
        // screen.
        onResume()
    }
    /**
     * 启动到QQ
     * @param qqNumber QQ群号
     */
    fun startQQChat(qqNumber: String) {
        try {
            // Uses the QQ mqqapi scheme to open the group card for the given number.
            val url =
                "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=$qqNumber&card_type=group&source=qrcode"
            // With no app registered for this scheme, startActivity throws
            // ActivityNotFoundException, which the catch below turns into a toast.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            // 防止未安装QQ时崩溃
            Toast.makeText(this, "未安装QQ或版本不支持", Toast.LENGTH_SHORT).show()
        }
    }
}
