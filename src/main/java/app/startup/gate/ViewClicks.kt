/*
 * Click helpers built on RxBinding click streams that forward only the first click in each 500 ms
 * window.
 */
package app.startup.gate

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

// Repeated clicks within 500 ms are ignored.
fun View.setOnDebouncedClickListener(
    listener: View.OnClickListener,
) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe {
            // Here this is the View receiver, because the emitted item is Unit.
            listener.onClick(this)
        }
}

/**
 * Uses the same throttling as above but takes a lambda instead of an OnClickListener.
 */
fun View.setOnDebouncedClick(block: (View) -> Unit) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe {
            block.invoke(this)
        }
}
