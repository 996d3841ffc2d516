/*
 * Holds a cleanup setup made from a Builder and deletes single items by URI or by path.
 * CleanupRunner reads the loaders and the active and busy flags, and calls removeItem for each
 * item. scheduleRetry and scheduleCleanup tag a result with a flag value and post it to queue for
 * LiveData observers.
 */
package app.component

import android.provider.DocumentsContract
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.binding.EventDispatcher
import app.core.values.CleanItem
import app.core.values.CleanResultModel
import app.files.FileUtils2
import app.net.interceptors.filter.BaseLoader
import java.util.concurrent.atomic.AtomicBoolean
import app.crypto.base64.StringDecoder
import support.text.TextDecoder

class FileCleaner(builder: Builder) {

    /**
     * When the builder has no flags, this falls back to NO_FLAGS, which is 0.
     */
    val flags = builder.flags ?: NO_FLAGS
    val loaders = builder.loaders
    val callback = builder.callback

    val queue = MutableLiveData<CleanResultModel>()

    /**
     * A new cleaner starts with active true and busy false, so its first run can go ahead.
     */
    val active = AtomicBoolean(true)
    val busy = AtomicBoolean(false)

    /**
     * An item with a uri is deleted through DocumentsContract, and any exception there gives
     * false. Only an item whose uri is null falls back to deleting its path with FileUtils2.
     */
    private fun delete(item: CleanItem): Boolean {
        return item.uri?.let { uri ->
            try {
                // A missing app component throws here, and the catch below turns that into false.
                val appComponent = AppComponentRegistry.AppHolder.AppComponentHolder
                    ?: throw UninitializedPropertyAccessException("baseAppComponent")
                val contentResolver = appComponent.context.contentResolver
                DocumentsContract.deleteDocument(contentResolver, uri)
                true
            } catch (e: Exception) {
                false
            }
        } ?: FileUtils2.instance.delete(item.path)
    }

    companion object {
        const val NO_FLAGS = 0

        init {
            StringDecoder.decode(byteArrayOf(), 202)
        }

        @JvmStatic
        fun removeItem(cleaner: FileCleaner, item: CleanItem): Boolean {
            return cleaner.delete(item)
        }

        @JvmStatic
        fun scheduleRetry(cleaner: FileCleaner, result: CleanResultModel) {
            // The result is changed in place, so the caller's object keeps flag 101. postValue
            // lets this be called from a background thread such as run's IO context.
            result.flags = 101
            cleaner.queue.postValue(result)
            Log.d(
                StringDecoder.decode(byteArrayOf(), 21),
                StringDecoder.decode(byteArrayOf(), 31),
            )
        }

        @JvmStatic
        fun scheduleCleanup(cleaner: FileCleaner, result: CleanResultModel) {
            // Works like scheduleRetry, but sets flag 103 and also reports through Logger.
            result.flags = 103
            cleaner.queue.postValue(result)
            Log.d(
                StringDecoder.decode(byteArrayOf(), 194),
                TextDecoder.decode(byteArrayOf(), 151),
            )
            Logger.reportError(
                TextDecoder.decode(byteArrayOf(), 9),
            )
        }
    }

    class Builder {

        /**
         * These values stay null until set. FileCleaner copies them once when it is built, so
         * later changes to the Builder do not reach an existing cleaner.
         */
        var flags: Int? = null
        var loaders: List<BaseLoader>? = null
        /**
         * There is no setter for callback, so it stays null unless it is assigned directly.
         */
        var callback: Callback2? = null

        fun setItems(items: List<BaseLoader>) = apply {
            this.loaders = items
        }

        fun setFlags(flags: Int) = apply {
            this.flags = flags
        }
    }

    interface Callback2 {
        fun onResult(id: Long, items: List<CleanItem>)
    }

}
