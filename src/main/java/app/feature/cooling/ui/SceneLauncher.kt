/*
 * Describes a landing guide scene with id 18, and launches it through ARouter after storage
 * permission handling. The description text depends on the ScenesManager switch. tryLaunch first
 * asks for access, through PermissionHelper on scoped storage or through checkPermission
 * otherwise. A granted callback navigates and then calls markShown. Separately, it routes again
 * based on persisted access. The class is open, so subclasses can override this flow.
 */
package app.feature.cooling.ui

import android.content.Context
import app.media.PermissionHelper
import app.model.bundle.SceneItem
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.base64.StringDecoder
import support.text.TextDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import scenes.guide.LandingGuide

open class SceneLauncher :
    LandingGuide() {
    override fun createConfig(): SceneItem {
        return SceneItem(
            18,
            TextDecoder.decode(byteArrayOf(), 21),
            TextDecoder.decode(byteArrayOf(), 72),
            if (ScenesManager.getInstance().isSwitchOn) TextDecoder.decode(byteArrayOf(), 210) else StringDecoder.getStr(
                byteArrayOf(), 32
            ),
            "",
            TextDecoder.decode(byteArrayOf(), 246),
            StringDecoder.getStr(byteArrayOf(), 245),
            "",
            TextDecoder.decode(byteArrayOf(), 254)
        )
    }

    override fun tryLaunch(ctx: Context): Boolean {
        if (PermissionHelper.isScopedStorage()) {
            // A denial returns early, so the route is built and the scene is marked shown only
            // when access is granted.
            PermissionHelper.requestAccess(ctx, config().sceneId) { granted ->
                if (!granted) return@requestAccess
                ARouter.getInstance()
                    .build(TextDecoder.decode(byteArrayOf(), 21)).navigation()
                markShown()
            }
        } else {
            // The non-scoped path needs every requested permission granted before it navigates and
            // marks the scene shown.
            checkPermission(ctx) { grantedAll ->
                if (!grantedAll) return@checkPermission
                ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 245))
                    .navigation()
                markShown()
            }
        }

        // This check comes after the request call and does not depend on either callback's
        // outcome.
        val isScoped = PermissionHelper.hasPersistedAccess(ctx)

        if (isScoped) {
            ARouter.getInstance().build(StringDecoder.getStr(byteArrayOf(), 151))
                .navigation()
            markShown()
        } else {
            // Without persisted access, the scene id is passed as a string extra, and markShown is
            // not called on this path.
            ARouter.getInstance()
                .build(StringDecoder.getStr(byteArrayOf(), 173))
                .withString(TextDecoder.decode(byteArrayOf(), 99), config().sceneId)
                .navigation()
        }

        // Returns true in every case, whatever the permission results.
        return true
    }
}
