package common.ui.hints

import android.content.Context
import android.widget.Toast

/** A short hint shown over the page that is opened next (a toast). */
object PageHints {

    @JvmStatic
    fun show(context: Context, text: CharSequence) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
