/*
 * Renders each Schedule.Slot as one award row, building a two-colour title, the button's look and
 * enabled state, an icon and a subtitle from the slot's numbers. Every branch compares
 * item.startMinute (held in endMinute) with item.endHour, and item.active decides whether the
 * button can be pressed. The button is registered in init so child-click listeners receive its
 * taps.
 */
package app.lottery.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.crypto.base64.StringDecoder
import app.lottery.R
import app.schedule.config.Schedule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import support.text.StringUnmasker

class LotteryAwardAdapter(data: MutableList<Schedule.Slot>) : BaseQuickAdapter<Schedule.Slot,
        BaseViewHolder>(R.layout.lottery_layout_lottery_award, data) {

    init {
        // Without this registration, taps on the row button never reach an
        // OnItemChildClickListener such as LotteryItemClickListener.
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    override fun convert(helper: BaseViewHolder, item: Schedule.Slot) {
        val startHour = item.startHour
        val endMinute = item.startMinute
        val endHour = item.endHour
        // The title is startHour, an unmasked separator, startMinute, "/", then endHour.
        val text = "${startHour}${StringUnmasker.unmask(byteArrayOf(), 63)}${endMinute}${"/"}${endHour}"
        val stringBuilder = SpannableString(text)
        // Example: startHour 2, startMinute 3, endHour 3 makes both sides equal, so the tail after
        // the searched string gets lottery_item_color; with startMinute 1 it gets black_999999.
        if (endMinute == endHour) {
            // If indexOf finds nothing it returns -1, so subIndex + 1 is 0 and the span covers the
            // whole title.
            val subIndex = text.indexOf(StringDecoder.decode(byteArrayOf(), 56))
            stringBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.lottery_item_color
                    )
                ), subIndex + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val subIndex = text.indexOf(StringUnmasker.unmask(byteArrayOf(), 152))
            stringBuilder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.black_999999
                    )
                ), subIndex + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        helper.setText(R.id.lottery_small_red_packet_title, stringBuilder)

        // Active slots get an enabled button. Inactive slots are disabled, and only the "equal"
        // case also switches to the disabled background.
        if (item.active) {
            helper.setBackgroundResource(R.id.lottery_small_red_packet_btn, R.drawable.lottery_list_btn_bg)
                .setText(R.id.lottery_small_red_packet_btn, StringDecoder.decode(byteArrayOf(), 127))
                .setEnabled(R.id.lottery_small_red_packet_btn, true)
        } else {
            if (endMinute == endHour) {
                helper.setBackgroundResource(R.id.lottery_small_red_packet_btn, R.drawable.lottery_list_btn_dis_bg)
                    .setText(R.id.lottery_small_red_packet_btn, StringUnmasker.unmask(byteArrayOf(), 211))
                    .setEnabled(R.id.lottery_small_red_packet_btn, false)
            } else {
                helper.setBackgroundResource(R.id.lottery_small_red_packet_btn, R.drawable.lottery_list_btn_bg)
                    .setText(R.id.lottery_small_red_packet_btn, StringDecoder.decode(byteArrayOf(), 123))
                    .setEnabled(R.id.lottery_small_red_packet_btn, false)
            }
        }
        // A startHour of exactly 1 selects the small red-packet icon; every other value selects
        // the big one.
        if (item.startHour == 1) {
            helper.setImageResource(
                R.id.lottery_small_red_packet_iv,
                R.drawable.lottery_small_red_packet_icon
            )
        } else {
            helper.setImageResource(
                R.id.lottery_small_red_packet_iv,
                R.drawable.lottery_big_red_packet_icon
            )
        }

        // The subtitle puts endHour between two decoded fixed strings.
        helper.setText(
            R.id.lottery_small_red_packet_sub_title,
            StringDecoder.decode(byteArrayOf(), 219) + item.endHour + StringDecoder.decode(byteArrayOf(), 57)
        )
    }
}
