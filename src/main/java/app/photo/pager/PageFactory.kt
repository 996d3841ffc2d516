/*
 * Supplies the two pager pages as shared factories: each holds a fixed index and builds a new
 * fragment on every call.
 */
package app.photo.pager

import androidx.fragment.app.Fragment
import app.photo.fragment.PhotoFragment
import app.photo.fragment.PhotoPictureFragment

class PageFactory private constructor(private val index: Int) : () -> Fragment {

    override fun invoke(): Fragment {
        // Index 0 gives PhotoFragment and 1 gives PhotoPictureFragment; any other index throws.
        return when (index) {
            0 -> PhotoFragment()
            1 -> PhotoPictureFragment()
            else -> throw NullPointerException()
        }
    }

    companion object {
        val FIRST_PAGE = PageFactory(0)

        val SECOND_PAGE = PageFactory(1)
    }

}
