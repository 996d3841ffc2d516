/*
 * Declares callbacks for a transition's lifecycle: toggling enabled, attach, prepare and start
 * with an optional ad request, enter and exit with an optional content item, and create, destroy,
 * resume and pause.
 */
package app.ui.transition.model

import android.content.Context
import app.ad.slot.AdRequest

/**
 * 轉場事件監聽器
 */
interface TransitionListener {

    fun setEnabled(enable: Boolean)

    fun onAttach(context: Context, request: AdRequest?)

    fun onPrepare(context: Context, request: AdRequest?)

    fun onStart(context: Context, request: AdRequest?)

    fun onEnter(context: Context, item: ContentItem?)

    fun onCreate()

    fun onDestroy()

    fun onResume()

    fun onPause()

    fun onExit(context: Context, item: ContentItem?)

}
