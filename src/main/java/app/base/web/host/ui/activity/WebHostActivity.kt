package app.base.web.host.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A host activity: once created, it sets up its content ([setupContent]), where a page adds its fragment. */
abstract class WebHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContent()
    }

    abstract fun setupContent()
}
