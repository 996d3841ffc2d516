package app.core.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity base: at create it builds the page, then hands the saved state to [onRestore].
 */
abstract class PermissionGatedTab : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPage()
        onRestore(savedInstanceState)
    }

    abstract fun initPage()

    open fun onRestore(savedInstanceState: Bundle?) {}
}
