/*
 * Hosts the splash ad view and, when its activity is created, arms a timeout and starts listening
 * for ad results. A wait task is launched on the main dispatcher with a 5000 ms delay, a shared
 * flag and an action that reports -3 to the button observer. The ad loader's result queue is
 * observed for the view's lifetime through StateObserver. The companion exposes the private
 * observer and removes a fragment from its parent manager.
 */
package app.splash.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import oOoOOOo.oo0O0OoO.o000ooO0
import app.common.kit.core.log.Logger
import app.common.kit.core.ui.base.BaseAdFragment
import app.common.kit.core.ui.task.SelectViewHolder
import app.common.kit.core.ui.task.WaitAndTimeoutTask
import ad.loader.core.AdLoader2
import app.open.core.R
import app.ui.databinding5.ImageFrameBinding as OpenLayoutSplashAdBinding
import app.binding.EventDispatcher
import app.text.codec.EncodedStringResolver
import app.feed.api.callback.AdLogUtil as LogConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashAdFragment : BaseAdFragment() {

    /**
     * Built on first access, so the observer bound to this fragment exists only once something
     * asks for it.
     */
    private val btnObserver: BtnInterfaceObserver by lazy {
        BtnInterfaceObserver(this)
    }

    /**
     * Null until onActivityCreated stores the flag it handed to the timeout task.
     */
    var timeoutFlag: SelectViewHolder.TimeoutFlag? = null

    override fun inflateView(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<OpenLayoutSplashAdBinding>(
            layoutInflater,
            R.layout.open__layout_splash_ad,
            container,
            false
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.INSTANCE.reportError(o000ooO0.oO0oOOOo(byteArrayOf(), 186))
        val helper = SelectViewHolder(scope)
        // Timeout action: logs only when level 1 is loggable, then reports -3 through the lazily
        // created button observer.
        val onTimeout = Runnable {
            if (LogConfig.isLoggable(1)) {
                Logger.log(EncodedStringResolver.decode(byteArrayOf(), 39).toString())
            }
            getBtnObserver(this@SplashAdFragment).onResult(-3)
        }
        val flag = SelectViewHolder.TimeoutFlag()
        // The same flag instance goes to the task and into timeoutFlag, so both refer to one
        // shared state.
        helper.scope.launch(Dispatchers.Main, block = WaitAndTimeoutTask(helper, 5000L, flag, onTimeout, null))
        timeoutFlag = flag
        // Using viewLifecycleOwner ties result delivery to the view, so observation ends when the
        // view is destroyed.
        AdLoader2.instance.resultQueue.observe(this.viewLifecycleOwner, StateObserver(this))
    }

    companion object {
        /**
         * Gives callers outside the class the private lazy observer, creating it on the first
         * call.
         */
        @JvmStatic
        fun getBtnObserver(fragment: SplashAdFragment): BtnInterfaceObserver {
            return fragment.btnObserver
        }

        @JvmStatic
        fun showDialog(fragment: SplashAdFragment) {
            var manager: FragmentManager? = null
            // parentFragmentManager throws when the fragment is not attached; the exception is
            // swallowed and nothing is removed in that case.
            try {
                manager = fragment.parentFragmentManager
            } catch (e: Exception) {
            }
            if (manager != null) {
                val transaction = manager.beginTransaction()
                transaction.remove(fragment)
                transaction.commit()
            }
        }
    }
}
