/*
 * Handles slot updates for one RedPackFragment. It logs the slot, forwards the slot's type to the
 * fragment's logConsumer, and for type ordinal 3 sets the panel container's background colour.
 */
package app.redpack.ui

import app.R
import text.codec.cipher.impl.StringCipher
import app.data.Consumer2
import app.holder.PanelHolder
import app.crypto.keys.KeyStrings
import app.ui.host.model.Slot

class ViewStateConsumer(
    val fragment: RedPackFragment
) : Consumer2<Slot> {
    override fun accept(t: Slot?) {
        KeyStrings.logger().log(StringCipher.decode(byteArrayOf(), 107) + t)
        // A null slot is logged first and then throws at the non-null assertion.
        fragment.logConsumer.accept(t!!.type)
        // The fragment's binding must be a PanelHolder here, or the cast throws.
        if (t.type.ordinal == 3) {
            (fragment.binding() as PanelHolder).container.setBackgroundResource(
                R.color.OpenColorWhite
            )
        }
    }
}
