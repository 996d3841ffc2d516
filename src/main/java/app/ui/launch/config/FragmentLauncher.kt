package app.ui.launch.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.common.kit.core.base.support.ViewBinder
import app.container.ContainerActivity
import app.feature.page.container.host.ContainerKeys
import app.feature.page.launch.intent.IntentParser
import text.codec.cipher.impl.StringCipher

/**
 * Opens [fragment] in the container page (app.container.ContainerActivity): the settings that a fragment route gives
 * in its dispatch (gravity, margins, full screen, animations, back) go to the page's parameters, which it reads on start.
 */
class FragmentLauncher(private val context: Context, private val fragment: Fragment) {
    var tag: String = ""
    var mode: Int = 0
    var animated: Boolean = true
    var transparent: Boolean = false
    var singleTop: Boolean = false
    var addToBackStack: Boolean = false
    var replaceExisting: Boolean = true
    var gravity: Int = Gravity.CENTER
    var isFullScreen: Boolean = false
    var requestCode: Int = -1
    var cancelable: Boolean = false
    private var finishOnLaunch = false
    private var enterAnim = 0
    private var exitAnim = 0
    private val margins = IntArray(4)

    fun setAnimations(enter: Int, exit: Int, popEnter: Int, popExit: Int) {
        enterAnim = enter
        exitAnim = exit
    }

    fun setPopupAnimation(enter: Int, exit: Int, popEnter: Int, popExit: Int) = setAnimations(enter, exit, popEnter, popExit)

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        margins[0] = left
        margins[1] = top
        margins[2] = right
        margins[3] = bottom
    }

    /** Whether the back key closes the page. */
    fun setAllowBack(allow: Boolean): FragmentLauncher = apply { cancelable = allow }

    /** Whether the activity that launches the page ends once the page is started. */
    fun setFinishOnLaunch(finish: Boolean): FragmentLauncher = apply { finishOnLaunch = finish }

    fun launch() {
        if (ViewBinder.instance == null) {
            ViewBinder.instance = ViewBinder(null)
        }
        // the page's parameters, under the name the container page selects them by
        ViewBinder.instance!!.select(StringCipher.decode(byteArrayOf(), 218))
        ViewBinder.set().apply {
            clear()
            put(ContainerKeys.FRAGMENT, fragment)
            put(ContainerKeys.PAGE_TAG, tag)
            put(ContainerKeys.CLOSE_ON_BACK, cancelable)
            put(ContainerKeys.DIM_BACKGROUND, !transparent)
            put(ContainerKeys.ENTER_ANIM, if (animated) enterAnim else 0)
            put(ContainerKeys.EXIT_ANIM, if (animated) exitAnim else 0)
            put(ContainerKeys.GRAVITY, gravity)
            put(ContainerKeys.PADDING_LEFT, margins[0])
            put(ContainerKeys.PADDING_TOP, margins[1])
            put(ContainerKeys.PADDING_RIGHT, margins[2])
            put(ContainerKeys.PADDING_BOTTOM, margins[3])
            put(ContainerKeys.FULL_SCREEN, isFullScreen)
        }
        val intent = Intent(context, ContainerActivity::class.java)
            .putExtra(IntentParser.EXTRA_KEY, tag.ifEmpty { fragment.javaClass.name })
        if (singleTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        if (context is Activity) {
            if (requestCode >= 0) context.startActivityForResult(intent, requestCode) else context.startActivity(intent)
            if (finishOnLaunch) context.finish()
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
