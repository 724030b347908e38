/*
 * Shows one web page in a WebView. The title and address come from the launching intent's extras,
 * and the back arrow finishes the activity.
 */
package com.example.mhua360.activity

import android.os.Bundle
import android.webkit.WebViewClient
import com.example.mhua360.base.BaseActivity
import com.example.mhua360.databinding.FragmentWebBinding

/**
 * A web page from the "web_url" extra, titled with "web_title".
 */
class WebActivity : BaseActivity() {

    lateinit var binding: FragmentWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTopPadding(binding.rlRoot)
        binding.tvTitle.text = intent.getStringExtra("web_title") ?: ""
        binding.ivBack.setOnClickListener { finish() }
        binding.wbView.settings.javaScriptEnabled = true
        // A WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.wbView.webViewClient = WebViewClient()
        binding.wbView.loadUrl(intent.getStringExtra("web_url") ?: "")
    }
}
