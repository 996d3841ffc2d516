package app.api.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity base: at create it builds the views, reads the intent and saved state, then sets up observers and
 * listeners, each step a hook of the subclass.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData(savedInstanceState)
        initObserver()
        initListener()
    }

    abstract fun initView()

    open fun initData(savedInstanceState: Bundle?) {}

    open fun initObserver() {}

    open fun initListener() {}
}
