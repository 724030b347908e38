package com.example.mhua360.dialog

import android.app.Activity
import android.app.Dialog
import com.example.mhua360.databinding.DialogUserPolicyAndPrivacyLayoutBinding

/**
 * The privacy policy asked on first launch; the caller wires agree and disagree.
 */
class DialogUserPolicy(var act: Activity) {
    var binding: DialogUserPolicyAndPrivacyLayoutBinding =
        DialogUserPolicyAndPrivacyLayoutBinding.inflate(act.layoutInflater)
    var d: Dialog = DialogUtils.createDialog(act, binding.root, false)
}
