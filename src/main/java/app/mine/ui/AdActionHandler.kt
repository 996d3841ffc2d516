/*
 * A view model that handles a tap on a segment. It clears the segment's weight and note, saves the
 * pending list with a timestamp and publishes the position. It then branches on the segment type:
 * it reports an event and either opens a screen or route when the session config enables that
 * feature, or shows a toast. It also exposes a status consumer that logs each ad status.
 * pendingItems must be assigned before handleAction for the reset to be stored.
 */
package app.mine.ui

import android.content.Context
import android.content.Intent
import app.binding.EventDispatcher
import app.config.online.SessionManager
import app.util.ByteDecoderUtil
import app.crypto.base64.StringDecoder
import app.toast.Toaster
import app.ui.base.mvvm.BaseStateViewModel
import app.core.values.ValueConsumer
import app.log3.AppLog
import app.core.data.local.model.Segment
import app.core.data.local.model.SegmentList
import app.storage5.StorageHolder
import app.login.navigation.RouteNavigator
import app.routing.component.core.launch.ComponentProvider
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.h5.H5Play
import java.util.Date
import lib.launch.content.ActivityLauncher
import lib.live.LiveValue
import support.text.TextDecoder

class AdActionHandler(val dataStore: StorageHolder) : BaseStateViewModel() {
    val itemsData = LiveValue<List<Any>>()
    /**
     * Receives the position of a segment whose weight or note was just cleared, so observers can
     * refresh that entry; it is not emitted when nothing was reset.
     */
    val positionData = LiveValue<Int>()
    /**
     * When null, a reset still clears the segment and publishes the position, but nothing is
     * saved.
     */
    var pendingItems: List<Segment>? = null



    /**
     * Every handler shares the same stateless logger object.
     */
    val adStatus: ValueConsumer<AdStatus> = AdStatusLogger

    private object AdStatusLogger : ValueConsumer<AdStatus> {
        override fun accept(status: AdStatus?) {
            // Every status is logged, including null, which is concatenated as text.
            AppLog.log(StringDecoder.decode(ByteArray(0), 150), TextDecoder.decode(ByteArray(0), 239) + status)
            // compared by ordinal of the AdStatus constant
            if (status != null && status.ordinal == 3) {
                // Ordinal 3 is also the reporting case in AdStatusCallback.
                EventDispatcher.reportError(StringDecoder.decode(ByteArray(0), 249))
            }
        }
    }



    /**
     * The segment is changed in place. For example, weight 5 becomes 0, the note is emptied, the
     * list is saved and the position is emitted. With weight 0 and an empty note, the reset is
     * skipped entirely.
     */
    fun handleAction(context: Context, position: Int, segment: Segment) {
        // reset weight and note, then persist the pending list
        if (segment.weight != 0 || segment.note.isNotEmpty()) {
            segment.weight = 0
            segment.note = ""
            pendingItems?.let { items ->
                val segmentList = SegmentList(items, Date().time)
                dataStore.storage.save(segmentList)
            }
            positionData.setValue(position)
        }

        // Only types 0 to 5 are handled; any other type gets just the reset above.
        when (segment.type) {
            DEFAULT_TYPE -> {
                EventDispatcher.reportError(StringDecoder.decode(ByteArray(0), 25))
                // A missing config or aConfig fails the == true check, so the toast branch runs.
                val adConfig = SessionManager.instance.config?.aConfig
                if (adConfig?.hasLottery() == true) {
                    ActivityLauncher.from(context).startActivity(Intent(StringDecoder.decode(ByteArray(0), 84)))
                } else {
                    Toaster.showOnMainThread(StringDecoder.decode(ByteArray(0), 23))
                }
            }
            1 -> {
                EventDispatcher.reportError(TextDecoder.decode(ByteArray(0), 16))
                val adConfig = SessionManager.instance.config?.aConfig
                if (adConfig?.hasGgl() == true) {
                    ActivityLauncher.from(context).startActivity(Intent(StringDecoder.decode(ByteArray(0), 74)))
                } else {
                    Toaster.showOnMainThread(TextDecoder.decode(ByteArray(0), 129))
                }
            }
            2 -> {
                EventDispatcher.reportError(StringDecoder.decode(ByteArray(0), 27))
                val adConfig = SessionManager.instance.config?.aConfig
                if (adConfig?.hasPhone() == true) {
                    // The as? cast yields null if navigation returns something other than H5Play,
                    // and then neither canPlay nor a toast happens.
                    val route = ComponentProvider.getInstance().route(StringDecoder.decode(ByteArray(0), 34)).navigation() as? H5Play
                    route?.canPlay(context)
                } else {
                    Toaster.showOnMainThread(TextDecoder.decode(ByteArray(0), 162))
                }
            }
            3 -> {
                EventDispatcher.reportError(StringDecoder.decode(ByteArray(0), 125))
                val adConfig = SessionManager.instance.config?.aConfig
                if (adConfig?.hasCcy() == true) {
                    ActivityLauncher.from(context).startActivity(Intent(StringDecoder.decode(ByteArray(0), 232)))
                } else {
                    Toaster.showOnMainThread(StringDecoder.decode(ByteArray(0), 191))
                }
            }
            // Types 4 and 5 skip the config check: each builds a parameter map holding the event
            // name, dispatches it, then navigates.
            4 -> {
                val event = TextDecoder.decode(ByteArray(0), 145)
                val intentWithParam = ByteDecoderUtil.createBundle(ByteArray(0), 38, event)
                intentWithParam.put(StringDecoder.decode(ByteArray(0), 57), event)
                ByteDecoderUtil.dispatchIn(ByteArray(0), 167, EventDispatcher, intentWithParam)
                RouteNavigator.navigateWithParam(context, StringDecoder.decode(ByteArray(0), 240), TextDecoder.decode(ByteArray(0), 112))
            }
            5 -> {
                val event = StringDecoder.decode(ByteArray(0), 139)
                val intentWithParam = ByteDecoderUtil.createBundle(ByteArray(0), 1, event)
                intentWithParam.put(StringDecoder.decode(ByteArray(0), 245), event)
                // Unlike type 4, this branch uses dispatch rather than dispatchIn.
                ByteDecoderUtil.dispatch(ByteArray(0), 223, EventDispatcher, intentWithParam)
                RouteNavigator.navigateWithParam(context, StringDecoder.decode(ByteArray(0), 34), TextDecoder.decode(ByteArray(0), 41))
            }
        }
    }

    companion object {
        /**
         * Only the first branch uses this name; the other types are matched as literals.
         */
        const val DEFAULT_TYPE = 0

        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            // the decoded value is not used
            TextDecoder.decode(ByteArray(0), 91)
        }
    }

}
