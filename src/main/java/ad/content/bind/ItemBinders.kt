/*
 * Registers item binders on a MultiTypeAdapter and offers small helpers for an ad feed list.
 * registerBinders gives one shared DialogActionConsumer to each binder it registers.
 * registerStringBinders builds five delegates from the same source string and picks one per item
 * by type and tag count. The other functions build a padding decoration, reorder a list so a
 * type-1 item comes first, and return a randomly chosen ad view.
 */
package ad.content.bind

import android.content.res.Resources
import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.MultiTypeAdapter
import app.news.ad.item.NewsAdDelegate
import app.news.ad.item.NewsContainerAdapter
import app.news.ad.item.NewsImageDelegate
import app.news.ad.item.NewsImageItem
import app.news.ad.item.NewsTextDelegate
import app.news.ad.item.NewsVideoItem
import news.ad.template.ImageTextAdAdapter
import news.ad.template.ModelAdAdapter
import news.ad.template.PicAdAdapter
import news.ad.template.VideoAdAdapter
import ads.news.template.view.ImageTextAdView
import ads.news.template.view.PicMediaAdView
import ads.news.template.view.VideoMediaAdView
import app.widget.pin.model.ReferenceTriple
import app.ads.listeners.ViewFactory as AdError2
import app.ui.host.model.Config
import ads.display.model.AdConfig
import ads.display.model.AdLifecycle
import ui.banner.PaddedViewHolder

object ItemBinders {
    fun registerBinders(activity: FragmentActivity, adapter: MultiTypeAdapter, listener: AdLifecycle?) {
        // The container adapter and all four Config binders get this same consumer, built from the
        // nullable listener and the activity.
        val consumer = DialogActionConsumer(listener, activity)

        adapter.register(ReferenceTriple::class, NewsContainerAdapter(activity, consumer))

        adapter.register(Config::class).to(
            ImageTextAdAdapter(consumer),
            PicAdAdapter(consumer),
            VideoAdAdapter(consumer),
            ModelAdAdapter(consumer)
        ).withKotlinClassLinker { _, _ ->
            // Always fails when a binder is looked up for this item type.
            throw UninitializedPropertyAccessException(
                "lateinit property " +
                    OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 165) +
                    " has not been initialized"
            )
        }
    }

    fun registerStringBinders(activity: FragmentActivity, adapter: MultiTypeAdapter, source: String) {
        val imageDelegate = NewsImageDelegate(source)
        val imageItem = NewsImageItem(source)
        val videoItem = NewsVideoItem(source)
        val adDelegate = NewsAdDelegate(source)
        val textDelegate = NewsTextDelegate(source)

        // The linker must return one of the five classes passed to to(); each delegate was built
        // from the same source string.
        adapter.register(AdConfig::class).to(
            imageDelegate,
            imageItem,
            videoItem,
            adDelegate,
            textDelegate
        ).withKotlinClassLinker { _, item ->

            val type = item.type

            // Types 3 and 4 fix the layout outright; any other type goes by tag count. For
            // example, type 2 with four tags gives NewsImageItem, and type 2 with null tags counts
            // as zero and gives NewsTextDelegate.
            when (type) {
                3 -> NewsVideoItem::class
                4 -> NewsAdDelegate::class
                else -> {
                    val tags = item.tags
                    val tagCount = tags?.size ?: 0

                    // Three or more tags use the multi-image layout, one or two the single image one.
                    if (tagCount >= 3) {
                        NewsImageItem::class
                    } else if (tagCount > 0) {
                        NewsImageDelegate::class
                    } else {
                        NewsTextDelegate::class
                    }
                }
            }
        }
    }

    fun createSpacingDecoration(): AdError2 {
        // Converts dp to pixels with rounding using the system Resources. At density 2.0, 5 dp
        // gives (10 + 0.5).toInt() = 10 px, and the horizontal 10 dp gives 20 px.
        val vertical = (Resources.getSystem().displayMetrics.density * 5.0f + 0.5f).toInt()
        val horizontal = (Resources.getSystem().displayMetrics.density * 10.0f + 0.5f).toInt()
        val padding = Rect(horizontal, vertical, horizontal, vertical)
        return PaddedViewHolder(padding)
    }

    // Returns a copy of the list with the first item of type 1 moved to the front.
    fun promoteTypeOne(items: List<AdConfig>): List<AdConfig> {
        // result and working are the same new list, so changes made through working are what gets
        // returned, and the caller's list stays as it was.
        val result = items.toMutableList()
        val working = result

        var found: AdConfig? = null
        var foundIndex = 0

        val lastIndex = working.size - 1
        if (lastIndex >= 0) {
            var i = 0

            // Scans from index 0 and stops at the first type-1 item or after the last index. An
            // empty list skips the scan and returns an empty copy.
            while (true) {
                val next = i + 1
                val candidate = working.get(i)

                if (candidate.type == 1) {
                    foundIndex = i
                    found = candidate
                    break
                }
                if (next > lastIndex) {
                    break
                }
                i = next
            }
        }

        // This is a swap, not a shift: types [2, 5, 1, 3] become [1, 5, 2, 3]. If type 1 is
        // already first or is absent, the copy is unchanged.
        if (found != null && foundIndex > 0) {
            working.set(foundIndex, working.get(0))
            working.set(0, found)
        }
        return result
    }

    fun createProvider(): AdError2 {
        // Picks one of the three ad styles at random.
        val style = (0..2).random()

        // Style 0 falls to the else branch, so each of the three views has an equal chance.
        return when (style) {
            1 -> PicMediaAdView()
            2 -> VideoMediaAdView()
            else -> ImageTextAdView()
        }
    }
}
