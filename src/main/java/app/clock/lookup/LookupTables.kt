/*
 * Holds two weighted pickers, one of decoded strings and one of OrderItem values. Both are filled
 * inside Kotlin lazy blocks, so nothing is built until a caller reads .value. The default lazy
 * mode is synchronized, so concurrent first reads build each picker only once.
 */
package app.clock.lookup

import app.award.dialog.OrderItem
import app.binding.WeightedPicker
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder

class LookupTables {
    @JvmField
    val keys: Lazy<WeightedPicker<String>> = lazy {
        val picker = WeightedPicker<String>()
        picker.addWeighted(
            WeightedPicker.WeightedItem(
                Base64KeyDecoder.decryptBase64(
                    byteArrayOf(), 41
                )
            ),
            10
        )
        picker.addWeighted(
            WeightedPicker.WeightedItem(
                Base64KeyDecoder.decryptBase64(
                    byteArrayOf(), 239
                )
            ),
            10
        )
        picker.addWeighted(
            WeightedPicker.WeightedItem(
                StringDecoder.decode(
                    byteArrayOf(), 247
                )
            ),
            20
        )
        picker.addWeighted(
            WeightedPicker.WeightedItem(
                Base64KeyDecoder.decryptBase64(
                    byteArrayOf(), 236
                )
            ),
            20
        )
        // This entry has weight 70 of the 130 total (10+10+20+20+70), more than the other four
        // together.
        picker.addWeighted(
            WeightedPicker.WeightedItem(
                StringDecoder.decode(
                    byteArrayOf(), 212
                )
            ),
            70
        )
        picker
    }
    @JvmField
    val values: Lazy<WeightedPicker<OrderItem>> = lazy {
        val picker = WeightedPicker<OrderItem>()
        // These weights add to 100, so FIRST has 20 and SECOND and THIRD have 40 each.
        picker.addWeighted(WeightedPicker.WeightedItem(OrderItem.FIRST), 20)
        picker.addWeighted(WeightedPicker.WeightedItem(OrderItem.SECOND), 40)
        picker.addWeighted(WeightedPicker.WeightedItem(OrderItem.THIRD), 40)
        picker
    }
}
