package app.router

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity base of the routed pages: at create it reads the page's data (the intent's extras) and then sets up its
 * full-screen window, where the page adds its routed fragment.
 */
abstract class PermissionGatedTab : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(savedInstanceState)
        setupFullscreen()
    }

    open fun initData(savedInstanceState: Bundle?) {}

    open fun setupFullscreen() {}

    /** Hooks of the keep-alive pages: a page that sends a delayed alarm or an event overrides them. */
    open fun delaySendAlarmTask() {}

    open fun newSendEvent() {}

    /** The page's time extension, in the units its tracker counts; none here. */
    open fun getCurrentTimeExt(): Int = 0
}
