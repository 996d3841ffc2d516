package app.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** An activity built in four steps on create: its views, their listeners, its observers, then its data. */
abstract class BaseActivity : AppCompatActivity() {
    abstract fun initView()
    abstract fun initListener()
    abstract fun initObserver()
    abstract fun initData(bundle: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
        initObserver()
        initData(savedInstanceState)
    }
}
