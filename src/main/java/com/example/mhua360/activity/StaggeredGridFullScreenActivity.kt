package com.example.mhua360.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.sdk.dp.DPSdk
import com.example.mhua360.R
import com.example.mhua360.base.BaseActivity

/**
 * Full-screen video grid opened from the home page's "more" link; the title comes from the
 * "video_name" extra.
 */
class StaggeredGridFullScreenActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staggered_layout)
        // The bar is translucent, so keep the title bar below it.
        setTopPadding(findViewById<ViewGroup>(R.id.rl_root)!!)
        findViewById<TextView>(R.id.tv_title)!!.text = intent.getStringExtra("video_name") ?: ""
        findViewById<View>(R.id.iv_back)!!.setOnClickListener { finish() }
        // After a restore the grid fragment is already back in the frame.
        if (supportFragmentManager.findFragmentById(R.id.grid_frame) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.grid_frame, DPSdk.factory().createGrid().fragment)
                .commit()
        }
    }
}
