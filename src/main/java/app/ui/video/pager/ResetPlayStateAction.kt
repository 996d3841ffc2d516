/*
 * Runs as a no-argument callback. It dispatches an event, restores the unlock button's default
 * text with the play image hidden, and then marks the fragment's current item as selected.
 */
package app.ui.video.pager

import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.media.parcel.MediaDetails
import app.text.Strings
import app.wallpaper.databinding.WallpaperDetailBinding
import kotlin.jvm.internal.Lambda
import app.ui.video.pager.ShowRewardDialog as PagerSetupAction

internal class ResetPlayStateAction(
    val holder: PagerSetupAction,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val pos = Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 254)
        EventDispatcher.dispatch(pos)
        (holder.fragment.binding as WallpaperDetailBinding).adUnlockButton.setDefaultContent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 122))
        (holder.fragment.binding as WallpaperDetailBinding).adUnlockButton.setPlayImgVisible(false)
        // A null item at currentPosition throws here after the button has already been reset. The
        // UI change therefore remains, but selected is never set.
        val mediaDetails = holder.fragment.items[holder.fragment.currentPosition] ?: throw NullPointerException(Base64KeyDecoder.decryptBase64(byteArrayOf(), 220))
        (mediaDetails as MediaDetails).selected = true
    }
}
