package com.magic.camera.core

import androidx.lifecycle.MutableLiveData
import app.common.base.kit.util.log.Logger
import app.media.ads.view.AdPoolManager
import app.media.parcel.BitmapEntry
import app.resource.state.Resource

/** The magic camera's session: the result that the result page shows, and the events that it records. */
object MagicSession {
    /** The picture to show on the result page, with its effect type. */
    val resultData = MutableLiveData<Resource<BitmapEntry>?>()

    /** Records a step of the session under the given event name. */
    fun record(event: String) {
        Logger.info(event)
    }

    /** The effect type of the current result, or the default when there is none. */
    fun getType(): AdPoolManager = resultData.value?.data?.type ?: AdPoolManager.DEFAULT
}
