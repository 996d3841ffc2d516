package app.ui.base

import androidx.appcompat.app.AppCompatActivity

/** The base activity that the news activities extend. */
open class BindingActivity : AppCompatActivity()
