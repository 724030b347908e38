/*
 * Launch screen that waits for the user to accept a policy, then runs a chain of asynchronous
 * callbacks that ends on the home screen. On first run a dialog must be accepted before the device
 * id is read, the flag is saved and SDKs start; later runs go straight to next(). next() registers
 * LiveData observers and then requests config, whose result leads to an ad-config request, whose
 * result decides whether the ad SDK is started. adVideoConfig copies menu settings into keyInfo,
 * which goToMainActivity hands to HomeActivity, and then either shows a splash ad in mainView or
 * navigates at once.
 */
package com.example.mhua360

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.example.mhua360.activity.HomeActivity
import com.example.mhua360.ad.ADOpenManager
import com.example.mhua360.ad.BannerConstant
import com.example.mhua360.ad.TTAdManagerHolder
import com.example.mhua360.ad.UIUtils
import com.example.mhua360.bean.KeyInfo
import com.example.mhua360.dialog.DialogAppUpdate
import com.example.mhua360.dialog.DialogUserPolicy
import com.example.mhua360.utils.PreferencesUtils
import com.example.mhua360.vm.LoginVM

class MainActivity : AppCompatActivity() {
    /**
     * Created in adVideoConfig only when ads are enabled and the SDK is ready; loadSplashAd
     * dereferences it with !!, so it must run only after that assignment.
     */
    private var mTTAdNative: TTAdNative? = null
    /**
     * Set only when a splash ad loads; the render callback and onDestroy both reach the ad through
     * it.
     */
    private var mSplashAd: CSJSplashAd? = null
    /**
     * Passed as the timeout argument of loadSplashAd.
     */
    private val AD_TIME_OUT = 3000

    lateinit var mainView: ConstraintLayout
    lateinit var vm: LoginVM
    /**
     * Created in initVM; goToMainActivity reads it, so navigation must come after next() has run.
     */
    lateinit var keyInfo: KeyInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_main)
        mainView = findViewById(R.id.main)
        // Edge-to-edge drawing puts content under the system bars, so their insets become padding;
        // returning the same insets passes them on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Until the user agrees once, the device id is not read and no config request is made.
        if (!PreferencesUtils.getBoolean(App.instance, "user_agree")) {
            val dialog = DialogUserPolicy(this@MainActivity)
            dialog.d.show()
            dialog.binding.userDisagree.setOnClickListener {
                // The flag stays unsaved, so the dialog appears again on the next launch.
                finish()
            }
            dialog.binding.userAgree.setOnClickListener {
                App.androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                // The flag is saved before initSdk and next(), so SDK start and config loading
                // follow consent.
                PreferencesUtils.putBoolean(App.instance, "user_agree", true)
                App.instance.initSdk()
                next()
                dialog.d.dismiss()
            }
        }else{
            // Unlike the agree path, App.instance.initSdk() is not called here.
            App.androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            next()
        }
    }

    /**
     * Observers are attached before next() calls getConfig, so the config result is not missed.
     */
    private fun initVM(){
        keyInfo=KeyInfo()
        vm = LoginVM(this)
        // If ads are on, the SDK starts with a listener and adVideoConfig is not called here; if
        // ads are off, it starts with null and continues; if the result is false, it continues
        // without starting.
        vm.openADResult.observe(this){
            if (it){
                if(ADOpenManager.getOpenAD()) App.instance.initADSDK(
                    InitADSDKListener(this@MainActivity))
                else{
                    App.instance.initADSDK(null)
                    adVideoConfig()
                }
            }else adVideoConfig()
        }
        vm.configResult.observe(this){
            if(it.status==200){
                // A version code above this build's shows the update dialog in place of the
                // ad-config request, so startup stops here and never reaches the home screen.
                if(it.data.version.versionCode>BuildConfig.VERSION_CODE) {
                    DialogAppUpdate(this@MainActivity,it.data.version).d.show()
                }
                else vm.getADConfig()
            }else ToastUtils.showShort(it.message)
        }
    }

    fun adVideoConfig(){
        // When this is null, keyInfo keeps its defaults and only the ad decision below runs.
        val configInfo = LoginBlock.getConfigInfo()
        if (configInfo != null) {
            val menu =
                configInfo.menus.find { it.code == "home_page_module_video" }
            val footmenu = configInfo.menus.find { it.code == "foot_video" }
            val comic = configInfo.menus.find { it.code == "head_comic" }
            val headVideo = configInfo.menus.find { it.code == "head_video" }
            val firstIndex = configInfo.menus.indexOfFirst { it.code == "head_comic" }
            val secondIndex = configInfo.menus.indexOfFirst { it.code == "head_video" }
            println("firstIndex = $firstIndex, secondIndex = $secondIndex")
            // Stores true when head_comic comes after head_video, e.g. 3 > 1. A missing entry
            // counts as -1, so with both missing -1 > -1 stores false.
            PreferencesUtils.putBoolean(App.instance,"home_head_tab_first",firstIndex > secondIndex)
            // The module's presence alone turns showVideo on; its hidden flag is not read, unlike
            // the foot and head entries.
            menu?.let {
                keyInfo.videoName = it.name
                keyInfo.showVideo = true
            }
            footmenu?.let {
                keyInfo.videoTabName = it.name
                keyInfo.showTabVideo = !it.hidden
            }

            comic?.let {
                keyInfo.headerTab1 = it.name
            }

            headVideo?.let {
                keyInfo.headerTab2 = it.name
                keyInfo.setShowHomeTab2(!it.hidden)
            }
        }

        // Both the ad switch and SDK readiness are needed; otherwise the splash ad is skipped.
        if(ADOpenManager.getOpenAD()&&TTAdSdk.isSdkReady()){
            mTTAdNative = TTAdManagerHolder.get().createAdNative(this@MainActivity)
            loadSplashAd()
        } else goToMainActivity()
    }
    private fun next(){
        initVM()
        vm.getConfig()
    }

    fun goToMainActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("key",keyInfo)
        startActivity(intent)
        // The launch screen closes, so pressing Back on the home screen does not return to it.
        finish()
    }

    /**
     * 加载开屏广告
     */
    private fun loadSplashAd() {
        //获取屏幕宽高
        //创建AdSlot对象
        val widthDp = UIUtils.getScreenWidthDp(this)
        val widthPx = UIUtils.getScreenWidthInPx(this)
        // The height includes the status bar and the ad gets 4/5 of it, e.g. 2340 + 60 = 2400 px
        // gives a 1920 px image height.
        val height = UIUtils.getScreenHeight(this) + UIUtils.getStatusBarHeight(this).toFloat()

        val heightDip = UIUtils.px2dip(this, height) * 4 / 5f
        val adSlot = AdSlot.Builder()
            .setCodeId(BannerConstant.splash_code) //广告位id
            .setExpressViewAcceptedSize(
                widthDp.toFloat(),
                heightDip
            )
            .setImageAcceptedSize(widthPx, (height * 4 / 5f).toInt())
            .build()
        //请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative!!.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd) {
                Log.e("--------test","CSJActivity-onSplashLoadSuccess")
                // The ad is only stored here; it is shown in onSplashRenderSuccess.
                mSplashAd = ad
            }

            override fun onSplashLoadFail(error: CSJAdError) {
                Log.e("--------test","CSJActivity-onSplashLoadFail, errorCode: " + error.code + ", errorMsg: " + error.msg)
                // A failed load navigates at once, so startup does not stop on a blank screen.
                goToMainActivity()
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd) {
                Log.e("--------test","CSJActivity-onSplashRenderSuccess")
                //设置SplashView的交互监听器
                mSplashAd?.setSplashAdListener(SplashRenderListener(this@MainActivity))
                //获取SplashView
                val splashView: View = ad.splashView
                // A view can have only one parent, so the ad view is detached first;
                // removeAllViews then leaves it as the only content.
                UIUtils.removeFromParent(splashView)
                //把SplashView 添加到ViewGroup中
                mainView.removeAllViews()
                mainView.addView(splashView)

            }

            override fun onSplashRenderFail(ad: CSJSplashAd, csjAdError: CSJAdError) {
                Log.e("--------test","CSJActivity-onSplashRenderFail, errorCode: " + csjAdError.code + ", errorMsg: " + csjAdError.msg)
                // A failed render also goes straight to the home screen.
                goToMainActivity()
            }
        }, AD_TIME_OUT)
    }
    //释放资源
    override fun onDestroy() {
        super.onDestroy()
        // The mediation manager is checked because the ad may exist without one.
        if (mSplashAd != null && mSplashAd!!.mediationManager != null) {
            mSplashAd!!.mediationManager.destroy()
        }
    }

}
