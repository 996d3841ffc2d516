package app.feature.cooling.ui

import android.content.Context
import app.model.bundle.SceneItem
import app.login.navigation.RouteNavigator
import strings.codec.StringCodec
import app.common.text.TextCipher

/**
 * Scene 17: launching opens a route and marks the scene as shown.
 */
open class CleanerScene : QqCacheCleanScene() {

    override val config: SceneItem
        get() = SceneItem(
            idCode = 17,
            titleText = StringCodec.decode(byteArrayOf(), 16),
            btnText = StringCodec.decode(byteArrayOf(), 214),
            adTag = StringCodec.decode(byteArrayOf(), 106),
            sceneTag = "",
            warnText = TextCipher.decode(byteArrayOf(), 69),
            iconBigUrl = StringCodec.decode(byteArrayOf(), 59),
            iconMedUrl = TextCipher.decode(byteArrayOf(), 185),
            iconSmallUrl = TextCipher.decode(byteArrayOf(), 118),
        )

    override fun tryLaunch(context: Context): Boolean {
        RouteNavigator.navigate(context, StringCodec.decode(byteArrayOf(), 47))
        markShown()
        return true
    }
}
