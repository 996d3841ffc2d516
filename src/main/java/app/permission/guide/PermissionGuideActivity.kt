/*
 * Shows a full-screen permission guide whose description contains the app name, and overlays a
 * guide animation on the "open" row once that row has been laid out. Tapping the background or the
 * close icon ends the screen, and so does any returning activity result. The overlay view lives in
 * guideView. stateHolder detaches it before each new attach and again in onDestroy, so the field
 * only ever points at the latest overlay.
 */
package app.permission.guide

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.ScopedFragment
import app.feed.api.callback.AdLogger
import app.guide.view.AnimationOverlay
import app.main.R

@Route(path = "/rp/main/guide")
class PermissionGuideActivity : ScopedFragment() {

    private val stateHolder by AdLogger.lazyValue { AnimationOverlay() }

    @JvmField
    var guideView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window
        setContentView(R.layout.dialog_r_permission_guide)
        // The value is not kept. The !! makes onCreate throw NullPointerException when the
        // launching intent lacks this extra.
        intent.getStringExtra(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 128))!!
        val appName = resources.getText(R.string.app_name)
        val desc = findViewById<View>(R.id.desc)
        (desc as TextView).text =
            "${o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 59)}$appName${o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 182)}"
        // The root covers the whole screen, so a tap anywhere outside handled children dismisses
        // the guide.
        findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.close).setOnClickListener {
            finish()
        }
        val rootLayoutView = findViewById<ConstraintLayout>(R.id.root_layout)
        val openView = findViewById<LinearLayout>(R.id.open)
        // Attach the guide animation once the target view has been laid out
        if (openView.isLaidOut && !openView.isLayoutRequested) {
            // Any overlay held in guideView is detached first, then replaced by the one
            // attachAnimation returns.
            stateHolder.removeFromParent(guideView)
            // Margins are given in dp and converted to pixels. At density 2.0, (-50).dp() is (-100
            // + 0.5).toInt() = -99 because toInt truncates toward zero, and 5.dp() is 10.
            guideView = stateHolder.attachAnimation(
                parent = rootLayoutView,
                targetView = openView,
                endMarginStart = (-50).dp(),
                endMarginTop = 5.dp(),
                100f
            )
        } else {
            // Otherwise the overlay waits for the row's next layout pass.
            openView.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Unregister first so this one-shot listener does not re-attach the
                        // overlay on every later layout change.
                        v.removeOnLayoutChangeListener(this)
                        stateHolder.removeFromParent(guideView)
                        guideView = stateHolder.attachAnimation(
                            parent = rootLayoutView,
                            targetView = openView,
                            endMarginStart = (-50).dp(),
                            endMarginTop = 5.dp(),
                            100f
                        )
                    }
                })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result, whatever requestCode or resultCode, closes the guide.
        finish()
    }

    override fun initViews() {}

    override fun onDestroy() {
        super.onDestroy()
        // Detach the overlay and drop the reference so it does not outlive the destroyed activity.
        stateHolder.removeFromParent(guideView)
        guideView = null
    }

    // Converts dp to pixels using the system display density
    private fun Int.dp(): Int =
        (Resources.getSystem().displayMetrics.density * this + 0.5f).toInt()
}
