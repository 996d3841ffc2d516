/*
 * When an Event can be handled, it reads the event data as a FaceRecord and asks mainViewModel to
 * load the image named by the record's tag.
 */
package app.background.ui

import androidx.lifecycle.Observer
import app.base.data.Event
import app.camera.source.model.FaceRecord
import app.changebackground.edit.BackgroundEditActivity

/**
 * 事件可处理时，取出记录的 tag 交给 ViewModel 加载图片
 */
class SelectedPageObserver(val host: BackgroundEditActivity) : Observer<Event?> {
    override fun onChanged(value: Event?) {
        if (value?.canHandle() == true) {
            val sticker: FaceRecord? = value.data as FaceRecord?
            val md5 = sticker?.tag
            // A null data or a null tag throws here.
            host.mainViewModel.loadImage(md5!!)
        }
    }
}
