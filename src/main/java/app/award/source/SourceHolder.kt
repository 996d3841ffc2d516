/*
 * Builds two weighted pickers, one over five decoded strings and one over three award types, each
 * on first access through Kotlin lazy, so each holder builds each picker once and reuses it
 * afterwards.
 */
package app.award.source

import app.cache2.WeightedPicker
import app.util.text.codec.crypt.TextCodec
import app.crypto.base64.StringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType

/** Holds lazily built weighted pickers. */
class SourceHolder {

    val first: Lazy<WeightedPicker<String>> = lazy {

        // These weights total 130 (10+10+20+20+70), so the last entry alone carries more than half
        // of that total.
        val w = WeightedPicker<String>()
        w.add(WeightedPicker.WeightedItem(TextCodec.decode(byteArrayOf(), 205)), 10)
        w.add(WeightedPicker.WeightedItem(StringDecoder.decode(byteArrayOf(), 79)), 10)
        w.add(WeightedPicker.WeightedItem(StringDecoder.decode(byteArrayOf(), 163)), 20)
        w.add(WeightedPicker.WeightedItem(StringDecoder.decode(byteArrayOf(), 252)), 20)
        w.add(WeightedPicker.WeightedItem(TextCodec.decode(byteArrayOf(), 219)), 70)
        w

    }

    val second: Lazy<WeightedPicker<GameAwardType>> = lazy {

        // These weights total 100 (20+40+40), so each one reads directly as a share of that total.
        val w = WeightedPicker<GameAwardType>()
        w.add(WeightedPicker.WeightedItem(GameAwardType.REDPACKET), 20)
        w.add(WeightedPicker.WeightedItem(GameAwardType.GIFTBAG), 40)
        w.add(WeightedPicker.WeightedItem(GameAwardType.GOLD), 40)
        w

    }

}
