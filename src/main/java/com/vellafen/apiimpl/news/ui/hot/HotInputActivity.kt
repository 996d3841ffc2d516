/*
 * Search input screen. On start it finishes every other activity tracked by ActivityTracker, draws
 * edge to edge, fills the search field from an intent extra and records a page tag.
 * ShowKeyboardTask is posted to the shared handler at start and again whenever the empty view is
 * tapped. The editor action and the search button both go through submitSearch. submitSearch turns
 * the text into an id with QueryDecoder, then either shows a toast or opens NewsWebActivity.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.lifecycle.ActivityTracker
import app.ui.pages.PageTag
import app.api.ui.DefaultViewModel
import app.ui.base2.BindingActivity
import app.widget.pin.ResourceIds
import app.ui.binding2.SearchBarBaseBinding
import app.util.sql.codec.QueryDecoder
import app.hotnews.viewmodel.ShowKeyboardTask
import strings.codec.ByteStringDecoder
import com.qq.e.base.IBase
import news.web.NewsWebActivity
import app.crypto.base64.StringDecoder

class HotInputActivity :
    BindingActivity<SearchBarBaseBinding, DefaultViewModel>(), IBase {

    companion object {
        const val defaultIndex = 0

        init {
            StringDecoder.decode(byteArrayOf(), 1)
        }
    }

    /**
     * Created while the activity is constructed, so it posts to the looper of the thread that
     * builds the activity. initData and the empty view listener both post to it.
     */
    val handler = Handler()

    override fun getLayoutId(): Int {
        return ResourceIds.news_activity_hot_input
    }

    override fun createViewModel(): DefaultViewModel {
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Finish every other tracked activity
        val instance = ActivityTracker.instanceHolder.value
        for (activity in instance.createdActivities) {
            if (this != activity) {
                activity.finish()
            }
        }
        // The task gets this activity and runs on the handler's looper 500 ms after the screen is
        // set up.
        handler.postDelayed(ShowKeyboardTask(this@HotInputActivity), 500)
        actionBar?.hide()
        supportActionBar?.hide()
        // Draw behind a transparent status bar and into the display cutout
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // A missing intent or a missing extra gives an empty query. The page tag then holds only
        // the decoded prefix, and the field starts empty.
        val query = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 44)) ?: ""
        PageTag.setTag(
            ByteStringDecoder.decode(byteArrayOf(), 87),
            ByteStringDecoder.decode(byteArrayOf(), 141) + query
        )
        binding.searchInput.setText(query)
        // Puts the cursor after the prefilled text. For example, "abc" gives selection 3, and a
        // null text falls back to 0.
        binding.searchInput.setSelection(binding.searchInput.text?.length ?: 0)
    }

    override fun initObserver() {
        binding.emptyView.setOnClickListener {
            handler.postDelayed(ShowKeyboardTask(this@HotInputActivity), 500)
        }
        // The listener ignores the view, action id and event, and returns submitSearch's result.
        // The editor action counts as handled only when a search actually starts.
        binding.searchInput.setOnEditorActionListener { _, _, _ ->
            submitSearch()
        }
        binding.searchButton.setOnClickListener {
            submitSearch()
        }
    }

    override fun initListener() {
    }

    /**
     * A null id and an empty id are both rejected with a toast and a false return. Only a
     * non-empty id starts NewsWebActivity and returns true.
     */
    fun submitSearch(): Boolean {
        val query = binding.searchInput.text.toString()
        val id = QueryDecoder.decode(query)
        return if (id == null || id.isEmpty()) {
            Toast.makeText(this, StringDecoder.decode(byteArrayOf(), 2), Toast.LENGTH_SHORT).show()
            false
        } else {
            NewsWebActivity.launcher.startActivity(
                this,
                query,
                id,
                2,
                null
            )
            true
        }
    }
}
