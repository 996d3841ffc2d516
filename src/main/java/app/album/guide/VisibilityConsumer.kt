package app.album.guide

import android.view.View
import app.data.Consumer2
import app.ui.host.model.Slot

class VisibilityConsumer<T>(val owner: RecycleConfirmFragment) : Consumer2<T> {
    // Shows the status view for the slot type at ordinal 3 and hides it for ordinal 7.
    override fun accept(value: T) {
        when ((value as Slot<*>).type.ordinal) {
            3 -> {
                val binding = (owner.dialogBinding as app.databinding.layout.ItemInfoBinding).frame
                binding.visibility = View.VISIBLE
            }
            7 -> {
                val binding2 = (owner.dialogBinding as app.databinding.layout.ItemInfoBinding).frame
                binding2.visibility = View.GONE
            }
        }
    }
}
