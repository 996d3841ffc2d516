// Stand-in for Anko (org.jetbrains.anko), which no registry here serves. Written in Kotlin because
// its callers use it as Kotlin extension functions and properties. Only the members the app calls.
package org.jetbrains.anko

import android.content.Context
import android.view.View

/** Converts density-independent pixels to whole pixels. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

/** The view's left padding; setting it keeps the other three paddings. */
var View.leftPadding: Int
    get() = paddingLeft
    set(value) = setPadding(value, paddingTop, paddingRight, paddingBottom)

/** Write-only: sets the background to the color resource; reading it is not supported. */
var View.backgroundColorResource: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException("backgroundColorResource is write-only")
    set(colorId) = setBackgroundColor(context.resources.getColor(colorId, context.theme))
