/*
 * Supplies a clickable guide view for a ViewProvider host: createView inflates the Container
 * binding and routes taps on its guideImage to the optional listener, while the margin getters
 * give fixed offsets for placement.
 */
package app.guide.ui

import android.view.LayoutInflater
import android.view.View
import app.quavilor.databinding.Container
import app.login.navigation.setDebouncedClickAction
import app.ui.view.provider.ViewProvider

class GuideFirstItem(val clickListener: View.OnClickListener?): ViewProvider {

    override fun createView(inflater: LayoutInflater): View {
        val binding: Container = Container.inflate(inflater, null, false)
        // Clicks pass through the debounced action; a null clickListener makes taps do nothing.
        binding.guideImage.setDebouncedClickAction { view ->
            clickListener?.onClick(view)
        }
        return binding.root
    }

    override fun getMarginTop(): Int = 4
    override fun getMarginBottom(): Int = 48
    /**
     * A negative start margin lets the view extend past its start edge.
     */
    override fun getMarginStart(): Int = -18
    override fun getMarginEnd(): Int = 90
    
}
