/*
 * Drives the profile page: login header, VIP badge and expiry, teenager mode, the recommendation
 * switch, the app update entry and links to the agreement pages. onCreateView inflates the
 * binding, registers with EventBus and creates the LoginVM. onResume then asks the VM for user
 * info when logged in, redraws the header from LoginBlock and reloads the app config into
 * updateInfo, which the update row's click handler reads. refreshUserInfo is the one redraw path,
 * also run on each LoginStatusEvent, and it ends by syncing the recommendation switch from
 * preferences.
 */
package com.example.mhua360.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.example.mhua360.App
import com.example.mhua360.BuildConfig
import com.example.mhua360.LoginBlock
import com.example.mhua360.R
import com.example.mhua360.activity.VipActivity
import com.example.mhua360.activity.WebActivity
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.base.BaseFragment
import com.example.mhua360.bean.AppConfigBean
import com.example.mhua360.databinding.FragmentMineBinding
import com.example.mhua360.dialog.DialogAppUpdate
import com.example.mhua360.dialog.DialogLogin
import com.example.mhua360.dialog.DialogLogout
import com.example.mhua360.dialog.DialogQuit
import com.example.mhua360.dialog.DialogTeenager
import com.example.mhua360.event.LoginStatusEvent
import com.example.mhua360.helper.VipHelper
import com.example.mhua360.network.BaseRequest
import com.example.mhua360.network.Url
import com.example.mhua360.utils.GlideUtils
import com.example.mhua360.utils.PreferencesUtils
import com.example.mhua360.vm.LoginVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment  : BaseFragment() {



    lateinit var binding: FragmentMineBinding
    /**
     * Created in initVM during onCreateView, so it exists before onResume calls getUserInfo.
     */
    lateinit var vm : LoginVM
    /**
     * Null until the first onResume; until then, tapping the update row does nothing.
     */
    var updateInfo: AppConfigBean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMineBinding.inflate(layoutInflater)
        // Paired with the unregister in onDestroyView; LoginStatusEvent refreshes the header while
        // registered.
        EventBus.getDefault().register(this)
        initVM()
        initListener()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun initVM(){
        vm = LoginVM(requireContext())
    }

    private fun initListener() {
        // 头
        binding.ivAvatar.setOnClickListener {
            // Avatar and nickname open the login dialog only when logged out; taps while logged in
            // are ignored.
            if (LoginBlock.isLogin()) return@setOnClickListener
            DialogLogin(requireActivity() as BaseActivity).d.show()
        }
        binding.tvNick.setOnClickListener{
            if (LoginBlock.isLogin()) return@setOnClickListener
            DialogLogin(requireActivity() as BaseActivity).d.show()
        }

        binding.llQuit.setOnClickListener{
            // Quit and logout act only when logged in; refreshUserInfo also hides both rows when
            // logged out.
            if (!LoginBlock.isLogin()) return@setOnClickListener
            DialogQuit(requireActivity()).d.show()
        }

        //退出登录
        binding.llLogout.setOnClickListener{
            if (!LoginBlock.isLogin()) return@setOnClickListener
            DialogLogout(requireActivity()).d.show()
        }

        // 协议
        binding.llUserAgree.setOnClickListener{
            // The encoded user agent is appended to the agreement page URL as a ua query
            // parameter.
            startActivity(Intent(requireContext(),WebActivity::class.java)
                .putExtra("web_url", Url.USER_AGREE+"?ua="+ BaseRequest.getUAEncode())
                .putExtra("web_title", "用户协议"))
        }
        binding.llPrivateAgree.setOnClickListener{
            startActivity(Intent(requireContext(),WebActivity::class.java)
                .putExtra("web_url", Url.PRIVATE_AGREE+"?ua="+ BaseRequest.getUAEncode())
                .putExtra("web_title", "隐私协议"))
        }

        // 青少年模式
        binding.llTeenager.setOnClickListener{
            DialogTeenager(requireActivity()).d.show()
        }
        binding.llUpdate.setOnClickListener{
            updateInfo?.apply {
                // A missing version counts as code 0, so the dialog opens only when the config
                // reports a higher code than the installed build, e.g. 12 against 10; otherwise a
                // toast shows.
                if ((version?.versionCode ?: 0) > BuildConfig.VERSION_CODE) {
                    DialogAppUpdate(requireActivity(), version).d.show()
                } else {
                    ToastUtils.showShort("已是最新版本")
                }
            }
        }

        // Saves the new state, then setRecommend reads it back; setting isChecked to the value it
        // already has fires no further change, so this does not loop.
        binding.switchRecommend.setOnCheckedChangeListener { buttonView, isChecked ->
            PreferencesUtils.putBoolean(App.instance, "switch_recommend", isChecked)
            setRecommend()
        }

        binding.llVip.setOnClickListener {
            startActivity(Intent(requireActivity(), VipActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()

        // 刷新用户信息
        if(LoginBlock.isLogin()) vm.getUserInfo()
        // Redraws from whatever LoginBlock holds right now; the update check below runs on every
        // resume, so a changed config is picked up.
        refreshUserInfo()


        updateInfo = LoginBlock.getConfigInfo()
        // Config info without a version counts as the latest version.
        if((updateInfo?.version?.versionCode ?: 0) > BuildConfig.VERSION_CODE){
            binding.tvUpdate.text = "立即更新"
            // The !! relies on the branch condition: a version code above the build's can only
            // come from a non-null version.
            binding.tvUpdateTip.setText("v${updateInfo?.version!!.versionName}")
        }else{
            binding.tvUpdate.text = "V${BuildConfig.VERSION_NAME}"
            binding.tvUpdateTip.text = "已是最新版本"
        }
    }

    private fun refreshUserInfo(){
        // 头部处理
        binding.tvDuration.setVisibility(View.GONE)
        if(LoginBlock.isLogin()){
            binding.tvNick.text = "${LoginBlock.getLoginInfo().nickName}"
            GlideUtils.loadReduceAvatar(LoginBlock.getLoginInfo().portraitFileUrl,binding.ivAvatar)
            binding.ivDefaultAvatar.setVisibility(View.GONE)
            binding.llQuit.setVisibility(View.VISIBLE)
            binding.llLogout.setVisibility(View.VISIBLE)
            if(LoginBlock.getLoginInfo().vip) {
                binding.ivVipHat.setImageResource(R.drawable.ic_vip)
                binding.tvDuration.setVisibility(View.VISIBLE)
                binding.tvDuration.setText("${LoginBlock.getLoginInfo().vipEndTime?:""}VIP到期")
            }
            else binding.ivVipHat.setImageResource(R.drawable.ic_vip_no)
        }else{
            binding.tvNick.text = "请先登录"
            binding.ivDefaultAvatar.setVisibility(View.VISIBLE)
            binding.llQuit.setVisibility(View.GONE)
            binding.llLogout.setVisibility(View.GONE)
            binding.ivVipHat.setImageResource(R.drawable.ic_vip_no)
        }
        //青少年模式
        if (PreferencesUtils.getBoolean(App.instance, "teenager_model")) {
            binding.tvTeenagerStatus.text = "已开启"
            binding.tvTeenagerTip.text = "关闭"
        } else {
            binding.tvTeenagerStatus.text = "未开启"
            binding.tvTeenagerTip.setText("开启")
        }

        // Runs after the login block, so when VIP is switched off, the hat, the VIP row and the
        // duration stay hidden whatever the login branch set.
        val vip = VipHelper.isOpenVip()
        //vip
        if (vip) {
            binding.ivVipHat.setVisibility(View.VISIBLE)
            binding.llVip.setVisibility(View.VISIBLE)
        } else {
            binding.ivVipHat.setVisibility(View.GONE)
            binding.llVip.setVisibility(View.GONE)
            binding.tvDuration.setVisibility(View.GONE)
        }

        setRecommend()
    }

    /**
     * Called from refreshUserInfo and after every switch change; the preference defaults to true,
     * so a fresh install shows 开启 with the switch on. Changing isChecked here fires the switch
     * listener, which writes the same value back.
     */
    private fun setRecommend(){
        //推荐
        val recommend = PreferencesUtils.getBoolean(App.instance, "switch_recommend",true)
        if (recommend) {
            binding.tvRecommend.text = "开启"
            binding.switchRecommend.isChecked = true
        } else {
            binding.tvRecommend.text = "关闭"
            binding.switchRecommend.isChecked = false
        }
    }


    /**
     * Runs on the main thread because it redraws views; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(loginStatusEvent : LoginStatusEvent) {
        refreshUserInfo()
    }
}
