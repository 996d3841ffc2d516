package com.cleanup.common.ext

import android.view.View
import app.startup.gate.setOnDebouncedClick as setDebouncedClick

/** Sets a click listener on [view] that lets repeated taps through only once per debounce interval. */
fun setOnDebouncedClick(view: View, block: (View) -> Unit) {
    view.setDebouncedClick(block)
}
