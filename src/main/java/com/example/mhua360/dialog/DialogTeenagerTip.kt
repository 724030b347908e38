package com.example.mhua360.dialog

import android.app.Activity
import android.app.Dialog
import com.example.mhua360.App
import com.example.mhua360.Constant
import com.example.mhua360.databinding.DialogTeenagerTipBinding
import com.example.mhua360.utils.PreferencesUtils

/**
 * The teenager-mode tip; "I know" stores that it was seen, so it stops showing on launch.
 */
class DialogTeenagerTip(var act: Activity) {
    var binding: DialogTeenagerTipBinding = DialogTeenagerTipBinding.inflate(act.layoutInflater)
    var d: Dialog? = DialogUtils.createDialog(act, binding.root, false)

    init {
        binding.tvIKnow.setOnClickListener {
            PreferencesUtils.putBoolean(App.instance, Constant.SP_TEENAGER_MODEL_TIP, true)
            d?.dismiss()
        }
    }
}
