/*
 * Runs deletion of gallery items one at a time. enqueueAll fills a queue of records, processNext
 * takes the head, and runTask hands it to a GalleryItemDeleter on a SerialExecutor. When the job
 * reports its first outcome, the item finishes and the next one is taken. When it reports the
 * second outcome, the item waits on a callback until handleActivityResult delivers the user's
 * answer, then either reruns the task or reports failure. The field current links the item in
 * flight to that later activity result, so a result always applies to the item processNext last
 * started.
 */
package app.media.deletion.taskqueue

import android.app.Activity
import android.content.Context
import app.crypto.base64.StringDecoder
import app.data.Consumer2
import app.data.MediaItem2
import app.gallery.GalleryItemDeleter
import app.gallery.JobContext
import app.history.sync.SerialExecutor
import app.history.sync.task.TaskHolder
import app.logging2.Logger
import app.model2.ItemRecord
import app.util.bytes2.StringHelper
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue
import app.text.Strings

class AdListener {

    companion object {
        val DEFAULT_FLAGS = 0

        init {
            StringDecoder.decode(byteArrayOf(), 66)
        }
    }

    private val pending = LinkedBlockingQueue<QueueItem>();
    private var current : QueueItem? = null;

    /**
     * Queue entry whose identity is only its record's recordId, so two entries for the same record
     * are equal even if their callbacks differ. Its callback stays null until the job asks to wait
     * for an activity result.
     */
    class QueueItem(val item : ItemRecord, var callback : ((Boolean) -> Unit)? = null) {
        override fun equals(other: Any?): Boolean {
            if(this === other)
                return true;
            if(other == null || other.javaClass != QueueItem::class.java)
                return false;

            return item.recordId == (other as QueueItem).item.recordId;
        }

        override fun hashCode(): Int {
            return Objects.hash(item.recordId)
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(Strings.decode(byteArrayOf(), 210))
                .append(item)
                .append(StringDecoder.decode(byteArrayOf(), 43)).append(callback)
            return StringHelper.appendAndBuild(byteArrayOf(16), 57, builder)
        }
    }

    /**
     * Items whose source is null are skipped; the rest are appended in list order before
     * processing starts.
     */
    fun enqueueAll(context: Context, list: List<MediaItem2>, callback: Consumer2<ItemRecord?>){

        list.forEach({ single ->
            single.source?.let {
                pending.add(QueueItem(it))
            }
        });

        processNext(context, callback);
    }

    fun processNext(context: Context, callback: Consumer2<ItemRecord?>){
        Logger.logInfo(StringDecoder.decode(byteArrayOf(), 248), Strings.decode(byteArrayOf(), 155)+pending.size)

        if(pending.isEmpty()){
            return;
        }

        // poll returns null only if the queue was drained after the emptiness check above.
        val item : QueueItem? = pending.poll()

        item?.let { queued ->
            Logger.logInfo(StringDecoder.decode(byteArrayOf(), 29), Strings.decode(byteArrayOf(), 159)+queued.item.recordId)

            this.current = queued;
            // poll has already removed the head; because equality is by recordId, this drops one
            // further queued entry for the same record, if there is one.
            pending.remove(queued)

            runTask(context, queued, Consumer2<Boolean> {
                Logger.logInfo(Strings.decode(byteArrayOf(), 111), StringDecoder.decode(byteArrayOf(), 142)+queued.item.recordId+Strings.decode(byteArrayOf(), 52)+it)
                // The outer callback gets the record on success and null otherwise. The chain then
                // recurses into processNext, so the queue drains by one item per completed task.
                if(StringHelper.isTrue(byteArrayOf(), 104, it)){
                    callback.accept(queued.item);
                }else{
                    callback.accept(null)
                }
                processNext(context, callback)
            })
        }
    }

    fun runTask(context : Context, item: QueueItem, callback: Consumer2<Boolean>){

        Logger.logInfo(Strings.decode(byteArrayOf(), 54), Strings.decode(byteArrayOf(), 245)+item.item.recordId)

        val executor = SerialExecutor()

        val job = JobContext(item.item, context, {
            // Ordinal 0 ends the task as a success. Ordinal 1 parks it by storing a retry callback
            // instead of calling back, so processNext stalls until handleActivityResult runs. Any
            // other ordinal does nothing.
            when(it.ordinal){
                0 -> {
                    Logger.logInfo(Strings.decode(byteArrayOf(), 48), StringDecoder.decode(byteArrayOf(), 195))
                    callback.accept(true)
                }

                1 -> {
                    Logger.logInfo(StringDecoder.decode(byteArrayOf(), 27), StringDecoder.decode(byteArrayOf(), 106))

                    item.callback = {
                        Logger.logInfo(Strings.decode(byteArrayOf(), 235), Strings.decode(byteArrayOf(), 158)+item.item.recordId+StringDecoder.decode(byteArrayOf(), 169)+it)
                        if(it){
                            // On approval the same item and outer callback run again, with a new
                            // executor and job.
                            runTask(context, item, callback)
                        }else{
                            //failure
                            callback.accept(false)
                        }
                    }
                }
            }
        })

        executor.execute(GalleryItemDeleter(TaskHolder(job.job), job.context, job.block))
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int) {
        when(requestCode){
            // Only request code 100 is handled; RESULT_OK is passed on as true, and any other
            // result code as false.
            100 -> {
                if(resultCode == Activity.RESULT_OK){
                    Logger.logInfo(Strings.decode(byteArrayOf(), 148), Strings.decode(byteArrayOf(), 24)+current?.item?.recordId)

                    val result = current?.callback?.invoke(true)

                    // invoke returns Unit, so result is null only when there is no current item or
                    // it has no stored callback; that case is only logged.
                    result ?: run {
                        Logger.logInfo(Strings.decode(byteArrayOf(), 107), StringDecoder.decode(byteArrayOf(), 93))
                    }

                }else{
                    Logger.logInfo(StringDecoder.decode(byteArrayOf(), 74), Strings.decode(byteArrayOf(), 166)+current?.item?.recordId)
                    val result = current?.callback?.invoke(false)

                    result ?: run {
                        Logger.logInfo(Strings.decode(byteArrayOf(), 202), StringDecoder.decode(byteArrayOf(), 166))
                    }
                }
            }
        }
    }
}
