package app.device.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Shows a fragment in a container of a screen, in place of the one there. */
object DialogShower {

    @JvmStatic
    val instance: DialogShower
        get() = this

    @JvmStatic
    fun show(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String?) {
        fragmentManager.beginTransaction()
            .replace(containerId, fragment, if (tag.isNullOrEmpty()) null else tag)
            .commitAllowingStateLoss()
    }
}
