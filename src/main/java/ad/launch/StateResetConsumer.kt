/*
 * Gives each incoming AdRequest a new FullNativeHolder as its fallback, then checks that the
 * dialog's args are not null.
 */
package ad.launch

import app.ad.slot.AdRequest
import app.core.values.ValueConsumer
import ads.render.view.FullNativeHolder
import java.util.Objects

class StateResetConsumer<T>(private val dialog: AdDialogFragment) : ValueConsumer<T> {

    override fun accept(value: T) {
        value as AdRequest

        value.fallback = FullNativeHolder()

        Objects.requireNonNull(dialog.args)
        Objects.requireNonNull(dialog.args)
    }
}
