package com.pipe.sense.web.page

import android.view.View
import androidx.fragment.app.Fragment
import app.binding.EventDispatcher

/** Reports, once, that the user scrolled the web page of the fragment. */
class WebSourceScrollChangeListener(private val fragment: Fragment) : View.OnScrollChangeListener {
    private var reported = false

    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (!reported && scrollY != oldScrollY) {
            reported = true
            EventDispatcher.onEvent("web_scroll:" + fragment.javaClass.simpleName)
        }
    }
}
