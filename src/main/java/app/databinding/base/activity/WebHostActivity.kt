package app.databinding.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A host activity: once created, it sets up its views ([initView]) and then its content ([loadContent]). */
abstract class WebHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView(savedInstanceState)
        loadContent()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun loadContent()
}
