/*
 * Fills an update prompt from a VersionDTO and wires its buttons to close it or open the download
 * link.
 */
package com.example.mhua360.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import com.example.mhua360.bean.AppConfigBean
import com.example.mhua360.databinding.DialogVersionUpdataLayoutBinding

/**
 * A newer version: update opens its download. A forced upgrade can't be closed.
 */
class DialogAppUpdate(var act: Activity, var version: AppConfigBean.VersionDTO) {
    var binding: DialogVersionUpdataLayoutBinding = DialogVersionUpdataLayoutBinding.inflate(act.layoutInflater)
    /**
     * Declared after binding because property initializers run in order and this one needs
     * binding.root.
     */
    var d: Dialog = DialogUtils.createDialog(act, binding.root, !version.forceUpgrade)

    init {
        // A null versionName yields just "v", while "1.2" yields "v1.2".
        binding.tvVersion.text = "v${version.versionName ?: ""}"
        binding.tvContent.text = "${version.versionContent ?: ""}"
        if (version.forceUpgrade) {
            binding.tvClose.visibility = View.GONE
        }
        binding.tvClose.setOnClickListener { d.dismiss() }
        binding.tvEnter.setOnClickListener {
            act.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version.downloadUrl)))
        }
    }
}
