package app.common.ui.activity.base.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity base of the routed detail pages: at create it reads the page's data (the intent's extras), then sets up
 * its window, where the page adds its routed fragment.
 */
abstract class AppComponentRegistry : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(savedInstanceState)
        setupWindow()
    }

    open fun initData(bundle: Bundle?) {}

    open fun setupWindow() {}
}
