package ad.loader.core

import androidx.lifecycle.MutableLiveData
import app.ad.slot.AdItem
import app.ad.slot.AdItemList
import app.core.values.Result2
import app.core.values.ValueConsumer
import java.util.concurrent.CopyOnWriteArrayList

/** The ad loader's shared state: the result of the last load, null until an ad has loaded. */
class AdLoader2 {
    val resultQueue = MutableLiveData<Any?>()

    /** The listeners that each ad load's result is also passed to. */
    @JvmField
    val callbacks = CopyOnWriteArrayList<ValueConsumer<Any?>>()

    /** The loaded config's ad item named [id], or null while no config (or none with that name) has loaded. */
    fun findResult(id: String): AdItem? = ((resultQueue.value as? Result2<*>)?.payload as? AdItemList)?.findItem(id, 0)

    companion object {
        @JvmStatic
        val instance: AdLoader2 by lazy { AdLoader2() }
    }
}
