/*
 * A landing-guide scene with id 20 that answers true to needsPermission and fills its config from
 * decoded strings. It shows the app-manager drawable as its warning icon. On launch it records
 * itself as shown, then routes to a decoded ARouter path.
 */
package app.feature.cooling.ui

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.app.sceneslib.R
import app.model.bundle.SceneItem
import scenes.guide.LandingGuide
import support.text.TextDecoder
import app.crypto.base64.StringDecoder

class AppManagerScene : LandingGuide() {

    override fun needsPermission(): Boolean {
        return true
    }

    override fun createConfig() = SceneItem(
        20,
        StringDecoder.decrypt(byteArrayOf(), 70),
        TextDecoder.decrypt(byteArrayOf(), 87),
        StringDecoder.decrypt(byteArrayOf(), 131),
        StringDecoder.decrypt(byteArrayOf(), 45),
        TextDecoder.decrypt(byteArrayOf(), 3),
        StringDecoder.decrypt(byteArrayOf(), 117),
        TextDecoder.decrypt(byteArrayOf(), 93),
        TextDecoder.decrypt(byteArrayOf(), 129)
    )

    override fun getWarningIconRes(): Int {
        return R.drawable.scenes_app_manager_icon
    }

    override fun tryLaunch(context: Context): Boolean {
        return try {
            // markShown runs before the route is built, so the scene counts as shown even when
            // navigation throws. Any Exception is caught and turned into false rather than passed
            // to the caller.
            markShown()
            ARouter.getInstance()
                .build(StringDecoder.decrypt(byteArrayOf(), 188))
                .navigation()
            true
        } catch (e: Exception) {
            false
        }
    }
}
