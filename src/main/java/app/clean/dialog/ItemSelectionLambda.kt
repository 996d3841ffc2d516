/*
 * A single shared MediaItem callback whose invoke ignores its argument.
 */
package app.clean.dialog

import app.core.values.MediaItem

/** 不做任何处理的 MediaItem 回调单例 */
object ItemSelectionLambda : (MediaItem) -> Unit {
    override fun invoke(item: MediaItem) {}
}
