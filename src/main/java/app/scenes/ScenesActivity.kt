package app.scenes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.values.ValueConsumer
import app.model.bundle.Payload
import app.ui.base.mvvm.BaseStateViewModel
import cn.roandroidqc.dllctsaio.R
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import scenes.ad.loading.ScenesViewModel
import scenes.ad.loading.ScenesViewModelFactory

/**
 * The scene screen that a guide opens (LandingGuide.startLandingPage): its animation page runs the
 * scene's tasks while the scene's ad loads; then the ad is shown, and the guide's landing header
 * and content take the screen.
 */
class ScenesActivity : AppCompatActivity() {

    var loadingState: Observer<in Boolean>? = null
    var animating = false
    var active = false

    private val model: ScenesViewModel by lazy {
        ViewModelProvider(this, ScenesViewModelFactory())[ScenesViewModel::class.java]
    }

    fun getBaseViewModel(): BaseStateViewModel = model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scenes_activity_scenes_container)
        @Suppress("DEPRECATION")
        val payload: Payload? = intent.getParcelableExtra(EXTRA_SCENE)
        if (payload == null || ScenesManager.getInstance().findGuide(payload.type) == null) {
            finish()
            return
        }
        model.setSceneConfig(payload)
        if (savedInstanceState == null) {
            model.loadSceneAd()
            model.getGuide().listener(this, findViewById(R.id.scenes_anim_container), ValueConsumer { loading ->
                if (!loading) onAnimationEnd()
            })
        }
    }

    private fun onAnimationEnd() {
        animating = true
        model.downloadScene(this, ValueConsumer { showLanding() })
    }

    private fun showLanding() {
        if (isFinishing || isDestroyed) return
        findViewById<View>(R.id.scenes_anim_container).visibility = View.GONE
        val guide = model.getGuide()
        guide.showLanding(this, findViewById<ViewGroup>(R.id.scenes_header_container), ScenesLandingStyle.DEFAULT)
        guide.showAltLanding(this, findViewById<ViewGroup>(R.id.scenes_content_container), ScenesLandingStyle.DEFAULT)
    }

    companion object {
        const val EXTRA_SCENE = "scene"

        @JvmStatic
        fun startActivity(context: Context, data: Payload) {
            val intent = Intent(context, ScenesActivity::class.java).putExtra(EXTRA_SCENE, data)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun getViewModel(activity: ScenesActivity): ScenesViewModel = activity.model
    }
}
