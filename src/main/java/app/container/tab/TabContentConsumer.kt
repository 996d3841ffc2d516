/*
 * Shows a loaded tab result in the owning BaseTabFragment's views. A non-null value hides the
 * footer and puts the fragment into the content frame with an empty tag. A null value shows the
 * footer, hides the progress bar and shows the tag as the message, or an empty string if the tag
 * is null.
 */
package app.container.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.data.Consumer
import app.data.Tagged
import app.ui.binding.MainBinding
import app.media.files.FragmentHelper

class TabContentConsumer(val fragment: BaseTabFragment) :
    Consumer<Tagged<Fragment>> {
    override fun accept(tagged: Tagged<Fragment>) {
        val content = tagged.value
        if (content != null) {
            (fragment.binding as MainBinding).footerLayout.visibility = View.GONE
            FragmentHelper.showFragment(
                fragment.childFragmentManager,
                content,
                (fragment.binding as MainBinding).contentFrame.id,
                ""
            )
        } else {
            fragment.showContainer()
            (fragment.binding as MainBinding).progressBar.visibility = View.GONE
            (fragment.binding as MainBinding).messageText.text = tagged.tag ?: ""
        }
    }
}
