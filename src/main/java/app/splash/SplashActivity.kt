/*
 * Routed splash screen that shows a full-screen progress bar driven by SplashViewModel. initPage
 * inflates the binding and switches the window to immersive full screen, drawing into the cutout
 * on API 28+. It then observes the view model's progress and starts the timed splash with the
 * login manager's network timeout. getLoadingDialog forwards the incoming intent's data URI to
 * MainActivity and returns 0.
 */
package app.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.cache2.AppProxy
import app.cache2.EmulatorDetector
import app.common.helper.ActivityHelper
import app.login.navigation.LoginManager
import app.main.MainActivity
import app.splash.viewmodel.SplashViewModel
import app.ui.tabs.binding.ProgressBinding
import cn.roandroidqc.dllctsaio.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.openlib.ui.SimpleStartupActivity

@Route(path = "/app/activity/splash")
open class SplashActivity : SimpleStartupActivity() {


    /**
     * Created lazily on first access and scoped to this activity through ViewModelProvider.
     */
    private val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    /**
     * Assigned in initPage; the progress observer reads it, so it must be set before observation
     * starts.
     */
    private lateinit var binding: ProgressBinding

    override fun getLoadingDialog(): Int {
        val intent = intent
        val data = intent.data
        val intent1 = Intent(this, MainActivity::class.java)
        intent1.data = data
        startActivity(intent1)
        return 0
    }

    override fun getLayoutId(): Array<String> {
        if (!EmulatorDetector.isEmulator() && !AppProxy.canStart()) {
            // Every branch returns an empty array, whatever the emulator or canStart checks
            // report.
            return if (Build.VERSION.SDK_INT >= 29) arrayOf() else arrayOf()
        }
        return arrayOf()
    }

    /**
     * 初始化页面，界面与数据
     */
    override fun initPage() {
        binding = DataBindingUtil.setContentView(this, R.layout.m7w)
        // Immersive sticky full screen with hidden status and navigation bars
        window.decorView.systemUiVisibility = 5638
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        viewModel.progress.observe(this, Observer {
            binding.progressBar.progress = it.toInt()
        })
        viewModel.launchTimeSplash(LoginManager.instance.getNetworkTimeout())
    }


    override fun onRestore(savedInstanceState: Bundle?) {
        // On restore the activity is only attached to ActivityHelper; the page is not set up again
        // here.
        ActivityHelper.attach(this)
    }
}
