package app.core.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Lazy fragment base: the root view comes from [onCreateRootView] (the layout [getLayoutRes] by default),
 * [initLayout] runs once the view exists, and [onFirstVisible] runs once, the first time the fragment is resumed
 * and not hidden.
 */
abstract class BaseDustTextBinding : Fragment() {

    private val onFirstVisibleRunner = FirstVisibleRunner()

    abstract fun getLayoutRes(): Int

    open fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return onCreateRootView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    open fun initLayout() {}

    open fun onFirstVisible() {}

    fun getOnFirstVisibleRunner(): Runnable = onFirstVisibleRunner

    override fun onResume() {
        super.onResume()
        onFirstVisibleRunner.run()
    }

    private inner class FirstVisibleRunner : Runnable {
        private var done = false

        override fun run() {
            if (done || isHidden || !isResumed) return
            done = true
            onFirstVisible()
        }
    }
}
