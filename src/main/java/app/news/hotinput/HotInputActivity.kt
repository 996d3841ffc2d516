/*
 * Hosts a full-screen text input whose content is checked and then opened in NewsDetailActivity.
 * initData finishes every other activity that ActivityTracker lists as created, schedules the
 * keyboard to appear, makes the window draw under the status bar and display cutout, and pre-fills
 * the field from an intent extra. initListener gives three listener objects a reference to this
 * activity. canFinish shows a toast and returns false when ActivityLauncher.decodeHostIdentifier
 * yields null or empty for the typed text; otherwise it starts the detail screen and returns true.
 */
package app.news.hotinput

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.ad.view.ActivityTracker
import app.base.ui.AppViewModel
import app.base.ui.BaseViewModel
import app.news.detail2.NewsDetailActivity
import app.log.ext.printLog
import app.log.printer.LogPrinter
import app.news.R
import app.news.adapter.ActivityLauncher
import app.news.databinding.EditItemBaseBinding
import app.news.hot.FinishClickListener
import app.news.hot.SaveClickListener
import app.news.hot.SearchActionListener
import app.news.hot.ShowKeyboardRunnable
import app.ui.binding.base.BaseBindingActivity
import com.qq.e.base.IBase

class HotInputActivity : BaseBindingActivity(), IBase {
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * posted runnables run on that thread.
     */
    private val handler = Handler()

    override fun initData(savedInstanceState: Bundle?) {
        // Activities are compared by reference, so only this instance survives; every other
        // created activity is finished.
        val mActivities = ActivityTracker.FACTORY.value.createdActivities
        for(a in mActivities) {
            if(a != this) a.finish()
        }

        // ShowKeyboardRunnable runs 500 ms after initData rather than immediately.
        handler.postDelayed(ShowKeyboardRunnable(this), 500)

        // 隐藏ActionBar，状态栏透明
        actionBar?.hide()
        // Both the framework and the support action bar are hidden, whichever of them is non-null.
        supportActionBar?.hide()
        window.apply {
            setStatusBarColor(Color.TRANSPARENT)
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets the content draw behind the
            // transparent status bar.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            // 处理刘海屏幕
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                val layoutParams = attributes
                layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Assigning attributes back is the step that applies the changed cutout mode to
                // the window.
                attributes = layoutParams
            }
        }

        // A null intent or a missing extra both yield an empty string, so the field starts blank
        // instead of null.
        val stringTitle = intent?.getStringExtra(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 215))
            ?: ""
        LogPrinter.printLog(
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 32),
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 67) + stringTitle
        )
        binding<EditItemBaseBinding>().inputText.setText(stringTitle)
        // This moves the cursor to the end of the pre-filled text, or to position 0 when the text
        // is null.
        binding<EditItemBaseBinding>().inputText.setSelection(binding<EditItemBaseBinding>().inputText.text?.length ?: 0)
    }

    override fun initListener() {
        binding<EditItemBaseBinding>().anchorView.setOnClickListener(SaveClickListener(this))
        binding<EditItemBaseBinding>().inputText.setOnEditorActionListener(SearchActionListener(this))
        binding<EditItemBaseBinding>().actionButton.setOnClickListener(FinishClickListener(this))
    }

    /**
     * No LiveData is observed on this screen.
     */
    override fun initObserver() {

    }

    /**
     * 在Activity类中实现此方法，并返回一个ViewModel实例
     *
     * @return 返回应用所需的ViewModel实例
     */
    override fun provideViewModel(): BaseViewModel {
        // ViewModelProvider(this) scopes the AppViewModel to this activity, so it survives
        // configuration changes.
        return ViewModelProvider(this)[AppViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.news_activity_hot_input
    }

    /**
     * For example, if decodeHostIdentifier returns null for the typed text, a toast appears and
     * nothing is launched; a non-empty result is passed as the type together with the literal 2
     * and null.
     */
    fun canFinish(): Boolean {
        val input = binding<EditItemBaseBinding>().inputText.text.toString()
        val type = ActivityLauncher.decodeHostIdentifier(input)
        if (type.isNullOrEmpty()) {
            Toast.makeText(this, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 137), Toast.LENGTH_SHORT).show()
            return false
        }
        NewsDetailActivity.startActivity(
            this@HotInputActivity,
            input,
            type,
            2,
            null
        )
        // Returning true reports only that the detail screen was started; this method does not
        // finish the activity itself.
        return true
    }

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            // This runs once when the companion is initialised, and the returned value is
            // discarded.
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 16)
        }
    }

}
