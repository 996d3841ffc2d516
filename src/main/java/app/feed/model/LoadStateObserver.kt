/*
 * Drives the news feed's refresh layout from LoadState updates. Loaded data goes to the adapter
 * and stops the spinner, and loading shows the spinner only for an empty list. Errors stop the
 * spinner and, when nothing is shown, add the empty view and load a template ad into the error
 * view's ad container. Loaded and error states each record a string in the secondary console
 * prefs. The fragment's binding must be a FragmentNewsFeedBinding, because every update casts it.
 */
package app.feed.model

import ads.core.AdsWorker
import ads.core.container.AdContainers
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.feed.console.ConsoleBinding
import app.feed.model.databinding.FragmentNewsFeedBinding
import ad.template.holder.DefaultWeights
import ad.template.holder.ImageTextTemplateHolder
import ad.template.holder.MediaTemplateHolder
import base.ui.list.NewsAdapter
import base.ui.state.LoadState

class LoadStateObserver<T>(@JvmField val fragment: NewsFeedFragment2, @JvmField val adapter: NewsAdapter) :
    Observer<LoadState<List<T>?>> {

    override fun onChanged(state: LoadState<List<T>?>) {
        val refreshLayout = (fragment.binding as FragmentNewsFeedBinding).refreshLayout

        if (state.isLoaded()) {
            // The items are handed over before the spinner stops, and state.data may be null.
            adapter.setItems(state.data)
            refreshLayout.setRefreshing(false)
            val prefs = ConsoleBinding.secondaryPrefs()
            // in-place XOR decoding of the stored text
            val bs = byteArrayOf()
            for (i in 14 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (252 xor bs[0].toInt()).toByte()
            prefs.record(String(bs, Charsets.UTF_8))
        } else if (state.isLoading()) {
            // When items are already on screen, the spinner state is left unchanged.
            if (adapter.itemCount == 0) {
                refreshLayout.setRefreshing(true)
            }
        } else if (state.isError()) {
            refreshLayout.setRefreshing(false)

            // The fallback views and the ad appear only for an empty list. An error after items
            // have loaded only stops the spinner and records a string.
            if (adapter.itemCount == 0) {
                refreshLayout.hideStateViews()
                refreshLayout.addView(refreshLayout.emptyView.containerView)

                val adContainer =
                    refreshLayout.getErrorView().containerView.findViewById<FrameLayout?>(Ids.ad_container)
                if (adContainer != null) {
                    // Clearing first keeps repeated errors from stacking ads in the same
                    // container.
                    adContainer.removeAllViews()

                    val adsWorker = AdsWorker.instance()
                    val adKeyBytes = byteArrayOf()
                    for (i in 11 downTo 1) {
                        adKeyBytes[i] = (adKeyBytes[i].toInt() xor adKeyBytes[i - 1].toInt()).toByte()
                    }
                    adKeyBytes[0] = (203 xor adKeyBytes[0].toInt()).toByte()
                    val adKey = String(adKeyBytes, Charsets.UTF_8)
                    val container = AdContainers.wrap(adContainer)
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    // picks a template type at random from the weighted table
                    val templateTypes = DefaultWeights.templateTypes
                    // Math.random() is below 1, so the index stays inside the table. For example,
                    // with 4 types a draw of 0.6 gives 2.4, which truncates to index 2.
                    val templateType = templateTypes[(Math.random() * templateTypes.size).toInt()]

                    adsWorker.loadTemplateAd(
                        adKey,
                        container,
                        viewLifecycleOwner,
                        when (templateType) {
                            1 -> MediaTemplateHolder()
                            2 -> MediaTemplateHolder()
                            3 -> ImageTextTemplateHolder()
                            else -> MediaTemplateHolder()
                        },
                        callback = {},
                    )
                }
            }

            val prefs = ConsoleBinding.secondaryPrefs()
            val bs = byteArrayOf()
            for (i in 23 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (39 xor bs[0].toInt()).toByte()
            prefs.record(String(bs, Charsets.UTF_8))
        }
    }
}
