/*
 * Places the content SDK's drama home inside this fragment. The wrapper layout is inflated first,
 * and the SDK fragment is then placed as a child in the wrapper's container view.
 */
package com.example.mhua360.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPSdk
import com.example.mhua360.R
import com.example.mhua360.base.BaseFragment

/**
 * Drama page: hosts the content SDK's drama home.
 */
class DramaFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.drama_home_frag_wrapper, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a restore the child fragment is already back in the container.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            // replace keeps the SDK fragment as the only child in the container. commit is
            // asynchronous, so the child appears only after this method returns.
            childFragmentManager.beginTransaction()
                .replace(R.id.container, DPSdk.factory().createDramaHome().fragment)
                .commit()
        }
    }

    companion object {
        /**
         * No arguments are set, so this is the same as calling the constructor.
         */
        fun newInstance() = DramaFragment()
    }
}
