/*
 * Bottom dialog that offers a store rating task, a rewarded video ad task and a VIP purchase, all
 * wired up in init when the object is built. Reward refreshes are announced on EventBus as
 * RefreshRewardADEvent: when the video finishes, or when the dialog is dismissed after the store
 * button was tapped. showVipPrice can be called afterwards to hide both task sections and leave
 * only the VIP section, but only while VIP is open. The activity passed in supplies the layout
 * inflater, the ad context and the VIP navigation.
 */
package com.example.mhua360.dialog

import android.content.Intent
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.example.mhua360.LoginBlock
import com.example.mhua360.activity.VipActivity
import com.example.mhua360.ad.BannerConstant
import com.example.mhua360.ad.RewardManager
import com.example.mhua360.ad.TTAdManagerHolder
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.databinding.DialogAdTaskBinding
import com.example.mhua360.event.RefreshRewardADEvent
import com.example.mhua360.helper.VipHelper
import com.example.mhua360.utils.OpenStoreHelper
import com.example.mhua360.vm.ADVM
import org.greenrobot.eventbus.EventBus

class DialogADTask(var act: BaseActivity) {
    lateinit var binding: DialogAdTaskBinding
    lateinit var d: Dialog
    lateinit var vm: ADVM
    var rewardManager: RewardManager? = null
    /**
     * Set by the store button and read by the dismiss listener, so the store-rating refresh event
     * fires once, at close time.
     */
    var clickCommend=false

    init {
        binding = DialogAdTaskBinding.inflate(act.layoutInflater)
        d = DialogUtils.showBottomDialog(binding.root)
        // The store-review section appears only while the config's review flag is off.
        if (!LoginBlock.getConfigInfo().review) {
            binding.clCommend.visibility = View.VISIBLE
        }
        vm = ADVM(act)
        // The event is posted only when the dialog closes, and only if the store button was tapped
        // during this dialog's lifetime.
        d.setOnDismissListener {
            if (clickCommend){
                EventBus.getDefault().post(RefreshRewardADEvent())
            }
        }
        binding.tvCommendBtn.setOnClickListener {
            OpenStoreHelper.toMarket(act)
            clickCommend=true
            vm.updateCommendStatus()
        }
        binding.tvTaskBtn.setOnClickListener {
            // The button stays disabled so repeated taps cannot load several reward ads, until
            // the ad fails to load or play.
            it.isEnabled = false
            videoAD()
        }
        binding.tvVipBtn.setOnClickListener {
            act.startActivity(Intent(act, VipActivity::class.java))
        }
        // The price shown is the first plan's current price, and with a null or empty list tvVip
        // keeps the text from its layout.
        val vipList = VipHelper.getVipList()
        if (!vipList.isNullOrEmpty()) {
            val vipListBean = vipList[0]
            binding.tvVip.text = "￥${vipListBean.getCurrentPrice()}元"
        }
        // The VIP section's visibility follows VipHelper.isOpenVip whether or not a price was
        // found above.
        if (VipHelper.isOpenVip()) {
            binding.clVip.visibility = View.VISIBLE
        } else {
            binding.clVip.visibility = View.GONE
        }
    }

    fun showVipPrice() {
        if (!VipHelper.isOpenVip()) {
            return
        }
        binding.clCommend.visibility = View.GONE
        binding.clAd.visibility = View.GONE
        binding.clVip.visibility = View.VISIBLE
    }

    private fun videoAD() {
        // Each tap builds a new RewardManager, replacing the one from any earlier tap.
        rewardManager = RewardManager(TTAdManagerHolder.get().createAdNative(act), act)
        rewardManager?.loadExpressAd(
            BannerConstant.reward_code,
            object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() {
                    println("----------> onAdShow")
                }

                override fun onAdVideoBarClick() {
                    println("----------> onAdVideoBarClick")
                }

                override fun onAdClose() {
                    println("----------> onAdClose")
                    // Closing the ad also closes this dialog, which runs the dismiss listener.
                    d.dismiss()
                }

                override fun onVideoComplete() {
                    println("----------> onVideoComplete")
                    // The refresh is posted when the video completes, not in onRewardVerify or
                    // onRewardArrived, which only log.
                    EventBus.getDefault().post(RefreshRewardADEvent())
                }

                override fun onVideoError() {
                    println("----------> onVideoError")
                    // Re-enables the task button disabled on tap, so the user can try loading the
                    // ad again.
                    binding.tvTaskBtn.isEnabled = true
                }

                override fun onRewardVerify(
                    rewardVerify: Boolean,
                    rewardAmount: Int,
                    rewardName: String?,
                    code: Int,
                    message: String?
                ) {
                    println("----------> onRewardVerify")
                }

                override fun onRewardArrived(
                    rewardVerify: Boolean,
                    rewardType: Int,
                    extra: Bundle?
                ) {
                    println("----------> onRewardArrived")
                }

                override fun onSkippedVideo() {
                    println("----------> onSkippedVideo")
                }
            })
    }
}
