package feed.response

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/** Finds the activity that a view's context belongs to. */
object WebNavigator {
    /** The activity that [context] is or wraps, or null when it wraps none. */
    @JvmStatic
    fun findActivity(context: Context?): FragmentActivity? {
        var current = context
        while (current != null) {
            if (current is FragmentActivity) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
