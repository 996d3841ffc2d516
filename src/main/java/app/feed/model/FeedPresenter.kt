/*
 * Drives a paged feed screen: loadItems fetches ten entries per page from the api, wraps each one
 * as an ad item or a subject item, splices two ad slots into the batch, and publishes the result
 * through itemsSubject as a ViewState. A refresh replaces the list, restarts paging and calls the
 * view's refresh callbacks, while a normal load appends to whatever itemsSubject already holds.
 * The disposable field marks the load in flight, so overlapping loads are dropped, and every
 * subscription also goes into disposables, which onCleared disposes. drainPending separately
 * consumes a value posted on pageSubject and runs a background pipeline whose result goes to
 * DrainResultConsumer.
 */
package app.feed.model

import java.util.LinkedList

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.feed.model.PageApi
import app.feed.model.ActionListener

import app.ads.config.AdSlotConfig
import app.base.core.mvvm.ui.navigation.Router
import app.base.core.mvvm.ui.state.StateLiveData
import app.base.core.mvvm.ui.state.ViewState
import app.text.codec.EncodedStringResolver
import app.cpu.feed.channel.NativeAd
import app.cpu.feed.channel.NativeAdItem
import ad.template.holder.DefaultWeights
import ad.template.holder.ImageTextTemplateHolder
import ad.template.holder.MediaTemplateHolder
import app.feed.support.log.LogProvider

import app.crypto.base64.StringDecoder

class FeedPresenter(val api: PageApi, val view: ActionListener, val router: Router) : ViewModel() {

    /**
     * Subscription of the current load; doFinally sets it back to null, so a non-null, undisposed
     * value means a load is still running.
     */
    var disposable: Disposable? = null

    val itemsSubject: StateLiveData<List<Any>> =
            StateLiveData()

    /**
     * One-shot trigger for drainPending: a non-null value is consumed and reset to null before the
     * work starts.
     */
    val pageSubject = MutableLiveData<Int>()

    /**
     * Number of pages loaded since the last refresh; it only grows on a successful result, so a
     * failed load asks for the same page again.
     */
    var page: Int = 0

    val pendingQueue: PendingQueue =
            PendingQueue()

    val disposables = CompositeDisposable()

    /**
     * Picks a holder by sampling a random index into DefaultWeights.weights, so a value that
     * appears more often in that array is chosen more often; 3 gives ImageTextTemplateHolder and
     * any other value gives MediaTemplateHolder. An index past the end is clamped, so inserting at
     * 6 into a four-item list appends at position 4.
     */
    fun insertItem(list: MutableList<Any>, index: Int, channelId: String) {
        val adView = when (DefaultWeights.weights[(Math.random() * DefaultWeights.weights.size).toInt()]) {
            3 -> ImageTextTemplateHolder()
            else -> MediaTemplateHolder()
        }
        list.add(if (index > list.size) list.size else index, AdSlotConfig(channelId, adView))
    }

    fun drainPending() {
        // Reading and clearing the value before subscribing means a second call with no new value
        // does nothing.
        val itemId = pageSubject.value
        if (itemId != null) {
            pageSubject.value = null
            // the holder is read here, its value is not used afterwards
            val pendingSource = PendingSource.INSTANCE
            // The callable and mapper run on the io scheduler, while the result consumer, which
            // receives itemId, and the finally action run on the main thread.
            val o = Observable.fromCallable(DrainCallable.INSTANCE)
                    .subscribeOn(Schedulers.io())
                    .flatMap(DrainMapper.INSTANCE)
                    .doOnSubscribe(DrainSubscribeLogger.INSTANCE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(DrainFinallyAction(this))
                    .subscribe(DrainResultConsumer(this, itemId), DrainErrorConsumer.INSTANCE)
            disposables.add(o)
        }
    }

    fun loadItems(refresh: Boolean) {
        // A refresh resets page and the pending queue and disposes any running load; nextPage is
        // then 1 if items are already shown, otherwise 0, so page 3 with a shown list restarts at
        // 1.
        val nextPage = if (refresh) {
            this@FeedPresenter.page = 0
            pendingQueue.items.clear()
            disposable?.dispose()
            val data = itemsSubject.value?.data
            if (data != null && data.isNotEmpty()) this@FeedPresenter.page + 1 else 0
        } else this@FeedPresenter.page + 1
        // After a refresh the old load is disposed and this passes; on a plain load still running,
        // the call returns without fetching.
        if (disposable?.isDisposed() == false) return
        val o = api.fetchPages(nextPage, 10)
                .doOnSubscribe(SubscribeLogger)
                .map(ItemMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(object : Action {
                    override fun run() {
                        disposable = null
                    }
                })
                .doOnSubscribe(object : Consumer<Disposable> {
                    override fun accept(d: Disposable) {
                        if (refresh) {
                            view.onRefreshStart()
                        }
                    }
                })
                .subscribe(object : Consumer<List<Any>> {
                    override fun accept(result: List<Any>) {
                        page++
                        val list = result.toMutableList()
                        val bytes = byteArrayOf()
                        for (i in 11 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 203).toByte()
                        val channelId = String(bytes, Charsets.UTF_8)
                        // Slots go in at index 2 and then 6 of the new batch, the second index
                        // counting the first ad, so ten entries become e0, e1, ad, e2, e3, e4, ad,
                        // e5 to e9, twelve items, both slots sharing channelId.
                        insertItem(list, 2, channelId)
                        insertItem(list, 6, channelId)
                        // A refresh replaces the whole list; otherwise the batch is appended to a
                        // copy of the current data, which is empty if nothing was shown yet.
                        if (refresh) {
                            itemsSubject.value = ViewState.Success(list)
                            view.onRefreshSuccess()
                        } else {
                            val list2 = itemsSubject.value?.data ?: emptyList<Any>()
                            val merged = list2.toMutableList()
                            merged.addAll(list)
                            itemsSubject.value = ViewState.Success(merged)
                        }
                        // Debug line with the batch size followed by the new total size of the
                        // list.
                        val logger = LogProvider.logger()
                        val builder = StringBuilder()
                        val bytes1 = byteArrayOf()
                        for (i in 18 downTo 1) {
                            bytes1[i] = (bytes1[i].toInt() xor bytes1[i - 1].toInt()).toByte()
                        }
                        bytes1[0] = (bytes1[0].toInt() xor 133).toByte()
                        logger.debug(
                                builder.append(String(bytes1, Charsets.UTF_8)).append(EncodedStringResolver.resolve(byteArrayOf(), 71)).append(
                                                list.size
                                        )
                                        .append(StringDecoder.decode(byteArrayOf(), 48))
                                        .append(
                                                itemsSubject.value?.data?.size ?: 0
                                        ).toString()
                        )
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        LogProvider.logger().error(throwable, EncodedStringResolver.resolve(byteArrayOf(), 172))
                        // Existing data is kept on failure so the list stays visible; only when
                        // nothing is shown is the state replaced by an Error carrying a message.
                        val o = itemsSubject
                        var presentee: ViewState<List<Any>>? = o.value
                        if (presentee?.data == null || presentee?.data?.isEmpty() == true) {
                            val bytes = byteArrayOf()
                            for (i in 12 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 68).toByte()
                            presentee = ViewState.Error(String(bytes, Charsets.UTF_8), null)
                        }
                        o.value = presentee
                        // Only a refresh reports the failure to the view.
                        if (refresh) view.onRefreshError()
                    }
                })
        // Kept both as the in-flight marker and in disposables so onCleared can cancel it.
        disposable = o
        disposables.add(o)
    }

    public override fun onCleared() {
        // Cancels the drain and load subscriptions together; anything added to the composite
        // afterwards is disposed at once.
        disposables.dispose()
    }

    /**
     * Integers kept in insertion order; within this class it is only cleared on refresh.
     */
    class PendingQueue {
        val items = LinkedList<Int>()
    }

    /**
     * Runs when a page fetch is subscribed and writes one debug line.
     */
    object SubscribeLogger : Consumer<Disposable> {
        override fun accept(d: Disposable) {
            val logger = LogProvider.logger()
            val bytes = byteArrayOf()
            for (i in 21 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 167).toByte()
            logger.debug(String(bytes, Charsets.UTF_8))
        }
    }

    /**
     * Keeps order and size: NativeAd entries become NativeAdItem and every other entry becomes
     * SubjectItem, each paired with a string from StringDecoder.
     */
    object ItemMapper : Function<List<FeedEntry>, List<Any>> {
        override fun apply(list: List<FeedEntry>): List<Any> {
            return list.map {
                if (it is NativeAd) {
                    NativeAdItem(StringDecoder.decode(byteArrayOf(), 94), it)
                } else {
                    SubjectItem(StringDecoder.decode(byteArrayOf(), 214), it)
                }
            }
        }
    }
}
