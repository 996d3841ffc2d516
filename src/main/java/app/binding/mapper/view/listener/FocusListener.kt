package app.binding.mapper.view.listener

import android.view.View

/** Told when a view gains or loses focus; returns whether it handled the change. */
interface FocusListener {
    fun onFocusChange(view: View, hasFocus: Boolean): Boolean
}
