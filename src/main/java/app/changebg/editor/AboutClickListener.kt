/*
 * Loads the image at path into the owner activity's preview view, keeping the picture already
 * shown there visible while the new one loads and showing a failure drawable if loading fails.
 * invokeSuspend may only be called while owner.activity is non-null.
 */
package app.changebg.editor

import OooOOO0.oOoOo00O.oO0OOOO0.oOoOo0
import app.changebg.R
import java.util.Objects

class AboutClickListener(
    @JvmField val owner: PlatformAd,
    @JvmField val path: String,
) {
    fun invokeSuspend() {
        val activity = owner.activity
        // With no activity attached, this throws with the message below before any request is
        // built.
        Objects.requireNonNull(
            activity,
            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
        )
        // The request is built from the activity and the given path first; the target view is read
        // only afterwards.
        val request = oOoOo0.oOOOO(activity).oOoOo00O
            .oO0Oo0Oo(activity)
            .oOO0oOOo(path)
            .oO0Oo0Oo()
        val imageView = activity.binding.ivPreview
        // The current picture stays visible while the new one loads.
        request.ooO0o00o(imageView.drawable)
            .o00Oo000(R.drawable.change_bg_img_fail_mid)
            .o0Ooooo(activity.binding.ivPreview)
    }
}
