package common.ui.base

import androidx.appcompat.app.AppCompatActivity

/** The base of the app's activities; the screens' view models are scoped to it. */
open class AppActivity : AppCompatActivity()
