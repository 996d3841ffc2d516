package app.base.kit.common.core.activity

import android.os.Bundle

/** The host activity whose subclasses do their work in [onCreate] without arguments, once the activity is created. */
open class WebHostActivity : app.common.base.kit.activity.host.WebHostActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate()
    }

    open fun onCreate() {
    }
}
