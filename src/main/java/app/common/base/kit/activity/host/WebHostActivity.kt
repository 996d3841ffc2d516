package app.common.base.kit.activity.host

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A host activity that sets up its window ([initWindow]) before it is created. */
open class WebHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        initWindow()
        super.onCreate(savedInstanceState)
    }

    open fun initWindow() {
    }
}
