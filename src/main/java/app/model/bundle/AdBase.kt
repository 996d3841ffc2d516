/*
 * Declares AdBase as an UpdateInfo subtype that adds no fields or behaviour.
 */
package app.model.bundle

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class AdBase : UpdateInfo()
