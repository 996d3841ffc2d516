/*
 * Click listener that finishes the magnifier fragment's host activity on any click, closing the
 * whole screen.
 */
package app.gallery.magnifier

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.magnifier.MagnifierFragment

class CloseClickListener(
    val fragment: MagnifierFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.requireActivity().finish()
    }
}
