/*
 * Wraps a NativeAd as a feed item. The display getters read the ad's VideoInfo fields on every
 * access. Binding to a View reports an impression to the ad SDK and logs it.
 */
package app.cpu.feed.channel

import android.view.View
import app.common.util.log.core.logger.Logger
import app.crypto.base64.StringDecoder
import app.feed.model.BaseItem2
import app.feed.model.ImageItem
import app.feed.model.ViewAction

class NativeAdItem(
    id: String,
    val source: NativeAd
) : BaseItem2(id) {
  override val description: CharSequence get() = source.timestamp

  override val label: CharSequence get() = source.formattedDate

  override val url: String get() = source.displayName.orEmpty()

  override val subtitle: String get() = source.category.orEmpty()

  /**
   * Targets that are not Views are ignored, so no impression is reported for them.
   */
  override fun onItemBound(target: Any?) {
    (target as? View)?.let {
      source.cpuData.onImpression(it)
      Logger.tag(StringDecoder.decode(byteArrayOf(), 93)).debug(StringDecoder.decode(byteArrayOf(), 225))
    }
  }

  override val title: String
    get() = source.url ?: ""
  override val summary: CharSequence
    get() = source.folder

  /**
   * Built once at construction, unlike the getters above; a null tag list gives no actions.
   */
  override val actions: List<ViewAction> = source.tags?.map { ImageItem(it) } ?: emptyList()
}
