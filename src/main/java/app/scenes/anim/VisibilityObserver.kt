/*
 * Reacts to the view model's ad-loaded LiveData by showing or hiding the fragment's banner. The
 * value is cast to Boolean, so a non-Boolean value throws.
 */
package app.scenes.anim

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import strings.codec.ByteStringDecoder
import app.scenes.anim.ScenesAnimFragment.Companion.bindingOf

class VisibilityObserver<T>(@JvmField val fragment: ScenesAnimFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val loaded = value as Boolean
        if (ByteStringDecoder.matches(byteArrayOf(), 154, loaded)) {
            val adTv: TextView = fragment.bindingOf().bannerNotLoaded.adTv
            adTv.visibility = View.VISIBLE
            fragment.bindingOf().bannerNotLoaded.root.visibility = View.VISIBLE
        } else {
            val adTv: TextView = fragment.bindingOf().bannerNotLoaded.adTv
            // Only the banner root becomes INVISIBLE, keeping its layout space, and only while
            // adTv is visible. adTv itself stays VISIBLE.
            if (adTv.visibility == View.VISIBLE) {
                val banner: ViewDataBinding = fragment.bindingOf().bannerNotLoaded
                banner.root.visibility = View.INVISIBLE
            }
        }
    }
}
