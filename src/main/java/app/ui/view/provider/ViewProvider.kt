/*
 * Supplies an inflated view together with its width, height, offset and gravity for placement.
 */
package app.ui.view.provider

import android.view.LayoutInflater
import android.view.View

interface ViewProvider {
    fun createView(inflater: LayoutInflater): View

    fun getWidth(): Int

    fun getHeight(): Int

    fun getOffset(): Int

    fun getGravity(): Int
}
