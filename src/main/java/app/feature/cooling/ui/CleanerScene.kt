/*
 * Defines scene 17 by extending QqCacheCleanScene. createConfig supplies its SceneItem, and
 * tryLaunch opens a decoded route and then records the scene as shown.
 */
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

    override fun createConfig(): SceneItem =
        SceneItem(
            17,
            StringCodec.decode(byteArrayOf(), 16),
            StringCodec.decode(byteArrayOf(), 214),
            StringCodec.decode(byteArrayOf(), 106),
            "",
            TextCipher.decode(byteArrayOf(), 69),
            StringCodec.decode(byteArrayOf(), 59),
            TextCipher.decode(byteArrayOf(), 185),
            TextCipher.decode(byteArrayOf(), 118),
        )

    /**
     * Navigation runs before markShown, and true is returned whatever happens, so callers treat
     * every launch as handled.
     */
    override fun tryLaunch(context: Context): Boolean {
        RouteNavigator.navigate(context, StringCodec.decode(byteArrayOf(), 47))
        markShown()
        return true
    }
}
