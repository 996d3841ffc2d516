package app.notify.content

import android.graphics.drawable.Drawable
import app.crypto.base64.Base64KeyDecoder
import app.feed.api.callback.AdLogger
import app.model.cache.AppEntry
import androidx.lifecycle.MutableLiveData
import core.filter.DocumentFilterListener
import java.util.ArrayList
import java.util.HashMap

/**
 * Process-wide singleton holding shared caches: app entries, icons and string maps keyed by
 * string, a name list, a LiveData channel and two lazily created collaborators.
 */
object ChannelType {
    val liveValues by lazy { MutableLiveData<Any>() }
    val icons = HashMap<String, Drawable>()
    val entries = ArrayList<AppEntry>()
    val aliases = HashMap<String, String>()
    /**
     * Unlike the other maps, labels is a var, so the whole map can be replaced.
     */
    var labels = HashMap<String, String>()
    val names = arrayListOf<String>()

    val flowsLazy by lazy { AdLogger.createFilterListener() }

    /**
     * First access also forces flowsLazy; the cast throws ClassCastException if that value is not
     * a DocumentFilterListener.
     */
    val presenterProvider by lazy { AdLogger.createPresenterProvider(flowsLazy as DocumentFilterListener) }

    /**
     * Runs once, when the object is first accessed.
     */
    init {
        Base64KeyDecoder.decryptBase64(ByteArray(0), 177)
    }
}
