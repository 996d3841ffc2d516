package com.magic.camera.feature.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.module.magic.camera.databinding.MagicFragmentToastDialogBinding
import app.ui.dialog.IntDialog
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

/**
 * The result page's save dialog: the message that the page opens it with (saved or not), in the camera module's toast
 * layout. It reads the message under the key the page writes it with; a tap closes it.
 */
class ResultDialog : IntDialog() {
    private lateinit var binding: MagicFragmentToastDialogBinding

    override val width: Int get() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = MagicFragmentToastDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.messageView.text = arguments?.getString(oO0OOOO0.oOo00OO(byteArrayOf(), 152), "")
        binding.root.setOnClickListener { dismissAllowingStateLoss() }
    }
}
