package com.base.lib.core.frame.ui

import androidx.appcompat.app.AppCompatActivity

/** An activity that hosts pages (fragments): popPage leaves the top page, and the activity with the last one. */
open class PageHostActivity : AppCompatActivity() {
    open suspend fun popPage() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
