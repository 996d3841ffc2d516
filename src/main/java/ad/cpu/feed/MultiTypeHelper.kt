/*
 * Supplies the pieces a multi-type news feed list needs: item spacing in density-scaled pixels,
 * delegate registrations for content and config items, a randomly chosen ad template, and a
 * reordering that brings one item to the top. The helpers share no state. bindAdapterTypes and
 * registerPinCallback both register on the caller's MultiTypeAdapter, which has to happen before
 * the adapter binds items of those classes.
 */
package ad.cpu.feed

import android.content.res.Resources
import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import app.ad.listener.click.ViewFactory
import app.news.ad.template.ImageTextAdView
import app.news.ad.template.MediaPicAdView
import app.news.ad.template.MediaVideoAdView
import app.sdk.model.ConfigEntry
import app.ui.transition.model.ContentItem
import app.ui.transition.model.TransitionListener
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.random.Random
import lib.ui.DefaultItemDecoration
import news.feed.adapter.NewsAdAdapter
import news.feed.adapter.NewsAdapter
import news.feed.adapter.NewsContainerDelegate
import news.feed.adapter.NewsImageAdapter
import news.feed.adapter.NewsImageThreeAdapter
import news.feed.adapter.NewsVideoDelegate

object MultiTypeHelper {

    @JvmStatic
    fun createDefaultItemDecoration(): ViewFactory {
        // Converts dp to pixels, rounding to nearest: at density 2.0, 5*2+0.5=10.5 gives 10 px
        // here and 20 px for the horizontal margin.
        val verticalMargin = (5 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        val horizontalMargin = (10 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        return DefaultItemDecoration(Rect(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin))
    }

    /**
     * Every ConfigEntry item is bound by NewsContainerDelegate, whose ClickDispatcher is built
     * from the given listener and activity.
     */
    @JvmStatic
    fun registerPinCallback(activity: FragmentActivity, adapter: MultiTypeAdapter, listener: TransitionListener) {
        @Suppress("UNCHECKED_CAST") // the container delegate binds any item (ItemAdapterBase), registered for ConfigEntry
        adapter.register(ConfigEntry::class as kotlin.reflect.KClass<Any>, NewsContainerDelegate(activity, ClickDispatcher(listener, activity)))
    }

    @JvmStatic
    fun bindAdapterTypes(activity: FragmentActivity, adapter: MultiTypeAdapter, channel: String) {
        // One-to-many registration: all five delegates share the channel, and the linker below
        // picks one of them for each item.
        adapter.register(ContentItem::class).to(
            NewsImageAdapter(channel),
            NewsImageThreeAdapter(channel),
            NewsVideoDelegate(channel),
            NewsAdAdapter(channel),
            NewsAdapter(channel)
        ).withKotlinClassLinker { _, item ->
            when {
                // Type is checked before tags, so a type 3 item always uses the video delegate
                // even when it carries tags.
                item.type == 3 -> NewsVideoDelegate::class
                item.type == 4 -> NewsAdAdapter::class
                else -> {
                    // 按图片数量选择单图、三图或纯文本样式
                    val tagCount = item.tags?.size ?: 0
                    // For example 4 tags give the three-image style, 2 tags the single-image
                    // style, and null or empty tags the text style.
                    when {
                        tagCount >= 3 -> NewsImageThreeAdapter::class
                        tagCount > 0 -> NewsImageAdapter::class
                        else -> NewsAdapter::class
                    }
                }
            }
        }
    }

    @JvmStatic
    fun pickRandomStrategy(): ViewFactory {
        // Inclusive range, so 0, 1 and 2 each come up with probability one third, and 0 falls to
        // the image-text template.
        val choice = (0..2).random(Random)
        return when (choice) {
            1 -> MediaPicAdView()
            2 -> MediaVideoAdView()
            else -> ImageTextAdView()
        }
    }

    @JvmStatic
    fun promoteHeaderItem(list: List<ContentItem>): List<ContentItem> {
        // Works on a copy, so the caller's list keeps its order.
        val items = list.toMutableList()
        var task: ContentItem? = null
        var index = 0

        // 找到第一个 type 为 1 的条目，移到列表开头
        for (i in items.indices) {
            if (items[i].type == 1) {
                index = i
                task = items[i]
                break
            }
        }

        // Swaps rather than shifts: [A, B, C] with C of type 1 becomes [C, B, A]. Nothing changes
        // when no type 1 item exists or it is already first.
        if (task != null && index > 0) {
            val temp = items[0]
            items[0] = items[index]
            items[index] = temp
        }

        return items
    }
}
