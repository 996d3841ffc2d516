package app.feature.cooling.ui

import app.feature.cooling.DrawableRes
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

    override val excludedIds: MutableList<Int>
        get() = super.excludedIds.apply { addAll(listOf(26, 4)) }

    override val config: SceneItem
        get() = SceneItem(
            idCode = 26,
            titleText = StringCodec.decode(byteArrayOf(), 205),
            btnText = StringCodec.decode(byteArrayOf(), 77),
            adTag = StringCodec.decode(byteArrayOf(), 119),
            sceneTag = "",
            warnText = StringCodec.decode(byteArrayOf(), 243),
            iconBigUrl = StringCodec.decode(byteArrayOf(), 177),
            iconMedUrl = TextCipher.decode(byteArrayOf(), 249),
            iconSmallUrl = TextCipher.decode(byteArrayOf(), 184),
            sceneCategory = SceneCategory.CLEANER,
            actionBtnName = TextCipher.decode(byteArrayOf(), 162),
        )

    override val warningIconResId: Int
        get() = DrawableRes.ic__signaloptimization_function

    override val titleInfo: RouteInfo
        get() = RouteInfo("", StringCodec.decode(byteArrayOf(), 191), null, IntPair(0, 35), null)

    override val subsList: ItemGroup
        get() = ItemGroup(
            title = TextCipher.decode(byteArrayOf(), 240),
            groupTag = "",
            items = ArrayList<Subscription>().apply {
                add(Subscription(title = StringCodec.decode(byteArrayOf(), 81)) { delay(700L); true })
                add(Subscription(title = TextCipher.decode(byteArrayOf(), 46)) { delay(700L); true })
                add(Subscription(title = TextCipher.decode(byteArrayOf(), 60)) { delay(700L); true })
            }
        )
}
