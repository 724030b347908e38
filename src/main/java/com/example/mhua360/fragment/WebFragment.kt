/*
 * Shows one web page in a WebView with JavaScript turned on. The address and the title come from
 * the fragment's arguments.
 */
package com.example.mhua360.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.example.mhua360.base.BaseFragment
import com.example.mhua360.databinding.FragmentWebBinding

/**
 * A web page from the "web_url" argument, titled with "web_title".
 */
class WebFragment : BaseFragment() {

    lateinit var binding: FragmentWebBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebBinding.inflate(layoutInflater)
        binding.tvTitle.text = arguments?.getString("web_title") ?: ""
        binding.wbView.settings.javaScriptEnabled = true
        // A plain WebViewClient makes clicked links load inside this WebView instead of being
        // handed to a browser.
        binding.wbView.webViewClient = WebViewClient()
        // Back goes back within the page's own history.
        binding.ivBack.setOnClickListener {
            // When no history is left, the click does nothing; it does not close the fragment.
            if (binding.wbView.canGoBack()) binding.wbView.goBack()
        }
        binding.wbView.loadUrl(arguments?.getString("web_url") ?: "")
        return binding.root
    }
}
