/*
 * Applies a loaded tab result to its fragment's container view.
 */
package app.ui.container.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.core.values.Result2
import app.core.values.ValueConsumer
import app.databinding.OpenFragmentTabContainerBinding
import app.device.support.DialogShower

class TabContentUpdater<T>(val fragment: BaseTabFragment) : ValueConsumer<Result2<*>> {
    override fun accept(data: Result2<*>) {
        // A non-null payload that is not a Fragment makes this cast throw ClassCastException.
        val payloadFragment = data.payload as Fragment?

        if (payloadFragment != null) {
            (fragment.binding as OpenFragmentTabContainerBinding).loadingContainer.setVisibility(View.GONE)

            // On success the loading view is hidden. The page is then added to adContainer through
            // the child fragment manager, with an empty tag.
            DialogShower.addFragment(
                (fragment.binding as OpenFragmentTabContainerBinding).adContainer,
                fragment.getChildFragmentManager(),
                payloadFragment,
                ""
            )
        } else {
            // On failure the loading container stays visible, but its spinner is hidden. The title
            // shows the message, or an empty string when the message is null.
            fragment.initTabContainer()

            (fragment.binding as OpenFragmentTabContainerBinding).loadingProgress.setVisibility(View.GONE)
            (fragment.binding as OpenFragmentTabContainerBinding).titleText.text = data.message ?: ""
        }
    }
}
