/*
 * Builds a normal dialog from the sign layout on construction, passing false to showNormalDialog,
 * and tapping the OK row dismisses it.
 */
package com.example.mhua360.dialog

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.example.mhua360.databinding.DialogSignBinding

class DialogSign(var act: FragmentActivity) {
    lateinit var binding: DialogSignBinding
    lateinit var d: AlertDialog

    init {
        binding = DialogSignBinding.inflate(act.layoutInflater)
        d = DialogUtils.showNormalDialog(act, binding.root, false)
        binding.llOk.setOnClickListener {
            d.dismiss()
        }
    }
}
