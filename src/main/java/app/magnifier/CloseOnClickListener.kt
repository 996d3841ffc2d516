/*
 * Closes the activity hosting the given PhotoFragment on any click.
 */
package app.magnifier

import android.view.View

class CloseOnClickListener(
    val fragment: PhotoFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requireActivity().finish()
    }
}
