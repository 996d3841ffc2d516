package com.popup.sdk.scenes.page.ui

import android.view.View

/** The popup's close button: a click closes the page through its [CloseHandler]. */
class CloseClickListener(private val handler: CloseHandler) : View.OnClickListener {
    override fun onClick(v: View) {
        handler.onClose()
    }
}
