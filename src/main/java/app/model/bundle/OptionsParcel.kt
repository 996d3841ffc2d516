/*
 * Forwards its four values to UpdateInfo, defaulting page count to 0 and both flags to false.
 */
package app.model.bundle

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class OptionsParcel(
    type: Int,
    pageCount: Long = 0L,
    retryAllowed: Boolean = false,
    updateTime: Boolean = false,
) : UpdateInfo(
    type,
    pageCount,
    retryAllowed,
    updateTime,
)
