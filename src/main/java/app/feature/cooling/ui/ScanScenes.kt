package app.feature.cooling.ui

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.generated.DrawableIds
import app.core.values.ValueConsumer
import app.crypto.base64.StringDecoder
import app.crypto.keys.KeyStrings
import app.device.support.DialogShower
import app.model.bundle.IntPair
import app.model.bundle.RouteInfo
import app.model.bundle.SceneItem
import app.scenes.coolDown.ui.CoolDownFragment
import scenes.guide.LandingGuide

/** The cool-down scene (2) in the landing-guide form; its twin in the other form is app.caton.scenes.CoolingCard. */
class ScanScenes : LandingGuide() {
    override fun createConfig(): SceneItem {
        val body = StringDecoder.decode(byteArrayOf(), 254)
        val emphasis = KeyStrings.decode(byteArrayOf(), 144)
        val emphasisColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 87))
        val content = SpannableString(body)
        if (emphasisColor != Color.TRANSPARENT) {
            val start = body.indexOf(emphasis)
            if (start >= 0) {
                val end = start + emphasis.length
                content.setSpan(AbsoluteSizeSpan(30, true), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                content.setSpan(ForegroundColorSpan(emphasisColor), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
                content.setSpan(StyleSpan(Typeface.BOLD), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return SceneItem(
            2,
            KeyStrings.decode(byteArrayOf(), 177),
            StringDecoder.decode(byteArrayOf(), 108),
            StringDecoder.decode(byteArrayOf(), 23),
            KeyStrings.decode(byteArrayOf(), 228),
            StringDecoder.decode(byteArrayOf(), 212),
            StringDecoder.decode(byteArrayOf(), 11),
            StringDecoder.decode(byteArrayOf(), 216),
            KeyStrings.decode(byteArrayOf(), 243),
            note = content
        )
    }

    override fun listener(activity: FragmentActivity, animContainer: ViewGroup, loadingListener: ValueConsumer<Boolean>) {
        val fragment = CoolDownFragment()
        fragment.finishListener = loadingListener
        DialogShower.instance.show(activity.supportFragmentManager, fragment, animContainer.id, "")
    }

    override fun getExcludedIds(): List<Int>? = super.getExcludedIds()?.plus(listOf(2, 13))

    override fun getWarningIconRes(): Int = DrawableIds.ic_cooling_function

    override fun createTitle(): RouteInfo = RouteInfo(
        "", KeyStrings.decode(byteArrayOf(), 160), null, IntPair(0, 66), IntPair(66, 12 + 80)
    )
}
