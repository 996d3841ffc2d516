package core.web.container.ui.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A host activity whose content its subclass sets up in [initView], once the activity is created. */
abstract class WebHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    abstract fun initView()
}
