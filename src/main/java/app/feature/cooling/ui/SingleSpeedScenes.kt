/*
 * Configures scene 26 in the CLEANER category on top of LandingGuide. It supplies the scene's
 * SceneItem, warning icon, title route and a group of three named steps. Each step suspends for
 * 700 ms and then reports success, so the three take 2100 ms if run one after another.
 */
package app.feature.cooling.ui

import app.binding.generated.DrawableIds as DrawableRes
import app.model.bundle.IntPair
import app.model.bundle.ItemGroup
import app.model.bundle.RouteInfo
import app.model.bundle.SceneItem
import app.model.bundle.Subscription
import scenes.guide.LandingGuide
import strings.codec.StringCodec
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay
import app.common.text.TextCipher

/**
 * Scene 26: excludes scenes 26 and 4 and runs three steps that each wait 700 ms.
 */
class SingleSpeedScenes : LandingGuide() {

    /**
     * If the parent returns null, the result stays null and neither id is added. Otherwise 26 and
     * 4 are appended to the parent's list, so an id the parent already lists appears twice.
     */
    override fun getExcludedIds(): List<Int>? =
        super.getExcludedIds()?.plus(listOf(26, 4))

    /**
     * The expression body builds a new SceneItem and decodes its strings on every call, with id 26
     * first.
     */
    override fun createConfig(): SceneItem =
        SceneItem(
            26,
            StringCodec.decode(byteArrayOf(), 205),
            StringCodec.decode(byteArrayOf(), 77),
            StringCodec.decode(byteArrayOf(), 119),
            "",
            StringCodec.decode(byteArrayOf(), 243),
            StringCodec.decode(byteArrayOf(), 177),
            TextCipher.decode(byteArrayOf(), 249),
            TextCipher.decode(byteArrayOf(), 184),
            category = SceneCategory.CLEANER,
            note = TextCipher.decode(byteArrayOf(), 162),
        )

    override fun getWarningIconRes(): Int =
        DrawableRes.ic__signaloptimization_function

    override fun createTitle(): RouteInfo =
        RouteInfo("", StringCodec.decode(byteArrayOf(), 191), null, IntPair(0, 35), null)

    /**
     * A new step list is created on every call, so callers never share or mutate the same
     * ArrayList.
     */
    override fun createExtras(): ItemGroup =
        ItemGroup(
            title = TextCipher.decode(byteArrayOf(), 240),
            description = "",
            items = ArrayList<Subscription>().apply {
                // Each block is a suspending lambda that delays 700 ms and always returns true, so
                // none of these steps can report failure.
                add(Subscription(name = StringCodec.decode(byteArrayOf(), 81)) { delay(700L); true })
                add(Subscription(name = TextCipher.decode(byteArrayOf(), 46)) { delay(700L); true })
                add(Subscription(name = TextCipher.decode(byteArrayOf(), 60)) { delay(700L); true })
            }
        )
}
