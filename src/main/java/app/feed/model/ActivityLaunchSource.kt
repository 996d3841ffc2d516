/*
 * Builds one FeedConfig from the LoaderParams host on subscribe, emits it once and completes. It
 * first sends a string to the FeedEvents sink. It then wires the host's activity and an
 * ItemClickHandler around that activity's navigator, copies enabled and name, and attaches a
 * folder adapter only when the folder source reports it is available.
 */
package app.feed.model

import app.base.ui.nav.util.getNavigator
import strings.codec.StringCodec
import app.feed.event.FeedEvents
import app.feed.ui.folder.NavigateFolderAdapter
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class ActivityLaunchSource<T>(val host: LoaderParams) : ObservableOnSubscribe<FeedConfig> {
    override fun subscribe(emitter: ObservableEmitter<FeedConfig>) {
        val sink = FeedEvents.sink()
        val bytes = byteArrayOf()
        // Each byte is XOR-ed with its predecessor, from the back to the front
        var i = 26
        while (i >= 1) {
            val currentByteIndex = i - 1
            bytes[i] = (bytes[i].toInt() xor bytes[currentByteIndex].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor 0xFE).toByte()
        sink.send(String(bytes, Charsets.UTF_8))
        val feedConfig = FeedConfig(host.getActivity(), ItemClickHandler(getNavigator(host.getActivity())))
        val hasFolders = host.folderSource.isAvailable()
        feedConfig.enabled = host.enabled

        // Without available folders, the adapter stays at whatever FeedConfig sets by default.
        if (hasFolders) {
            val adapter = NavigateFolderAdapter(host.folderSource)
            feedConfig.adapter = adapter
        }
        feedConfig.name = host.name
        // A disposed subscriber receives neither the value nor completion.
        if (!emitter.isDisposed) {
            emitter.onNext(feedConfig)
            emitter.onComplete()
        }
    }
}
