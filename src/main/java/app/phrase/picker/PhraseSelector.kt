/*
 * Shows one of two dialogs through a RedPacketManager chosen by mode, and passes the value to
 * listener from the callback given to execute. The manager is created on the first showPicker call
 * and kept in helper. buildRangeWeights is separate and draws one integer range from a weighted
 * picker.
 */
package app.phrase.picker

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.binding.WeightedPicker
import app.award.dialog.AwardDialogFragment
import app.award.dialog.OrderItem
import app.award.dialog.PhraseWrongTipsDialog
import app.award.dialog.RedPacketManager
import app.ui.scale.model.BaseEntry
import app.ui.scale.model.ValueListener
import java.lang.ref.WeakReference
import app.text.Strings

class PhraseSelector : BaseEntry<Any>() {
    @JvmField
    var helper: RedPacketManager? = null

    @JvmField
    var listener: Listener? = null

    @JvmField
    var mode: OrderItem = OrderItem.DEFAULT

    // Picks one of the ranges according to its weight
    fun buildRangeWeights(): WeightedPicker.WeightedItem<IntRange> {
        return WeightedPicker<IntRange>().apply {
            addWeighted(
                WeightedPicker.WeightedItem(20..50), 80
            )
            addWeighted(
                WeightedPicker.WeightedItem(30..70), 20
            )
        }.apply {
            addWeighted(
                WeightedPicker.WeightedItem(150..200), 25
            )
        }.pickItem()

    }

    fun showPicker(value: Float, activity: FragmentActivity) {
        val host = WeakReference(activity).get() ?: return

        // Created with the first host only, so later calls with a different activity reuse that
        // manager.
        if (helper == null) {
            helper = RedPacketManager(host)
        }

        // Only ORDER and REVERSE show a dialog. For DEFAULT or any other mode nothing is shown and
        // listener is never called.
        when (mode) {
            OrderItem.ORDER -> {
                val manager = helper
                manager?.execute(
                    PhraseWrongTipsDialog().apply {
                        arguments = Bundle()
                    }, host.supportFragmentManager, Strings.decode(byteArrayOf(), 139)
                ) {
                    listener?.onSelected(value)
                }
            }

            OrderItem.REVERSE -> {
                val manager = helper
                manager?.execute(
                    AwardDialogFragment.newInstance(value),
                    host.supportFragmentManager,
                    Strings.decode(byteArrayOf(), 101)
                ) {
                    listener?.onSelected(value)
                }
            }

            else -> {
                // other modes show no dialog
            }
        }
    }

    interface Listener : ValueListener {
        fun onSelected(value: Float)
    }
}
