package com.wallpaper.module.changebg.edit.action

import androidx.lifecycle.Observer
import app.changebg.BackgroundEditActivity
import app.media.parcel.BitmapEntry
import app.resource.state.Resource
import app.ui.base2.ErrorEvent

/**
 * The prepared picture: a prepared one is handed on as the picture to apply on the canvas (its
 * Base64 text, as applyState carries it); a failed one becomes the page's error event.
 */
class LoadStateObserver(private val activity: BackgroundEditActivity) : Observer<Resource<BitmapEntry>?> {
    override fun onChanged(value: Resource<BitmapEntry>?) {
        when {
            value == null -> return
            value.failed -> activity.viewModel.callbacks.o00Oo000(ErrorEvent(value.data?.name))
            value.succeeded -> activity.viewModel.applyState.o00Oo000(value.data?.description)
        }
    }
}
