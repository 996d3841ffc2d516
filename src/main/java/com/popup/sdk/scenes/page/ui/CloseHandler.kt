package com.popup.sdk.scenes.page.ui

/** A popup page that its close button closes (PopupScenesFragment hands itself to [CloseClickListener]). */
interface CloseHandler {
    fun onClose()
}
