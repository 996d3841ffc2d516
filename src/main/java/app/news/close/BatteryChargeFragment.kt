/*
 * Builds a task screen that binds a TaskBaseBinding to an activity-scoped TimeDisplay view model
 * and decorates it once the activity is ready. In onActivityCreated it defers a settings popup
 * until the divider view is laid out, starts a view-model refresh, logs a scene event, and ties a
 * shimmer animation to the view lifecycle. It then adds a child fragment, observes wind-level
 * bounds and runs an RxJava chain on io threads that delivers to the main thread. onViewCreated
 * runs first and fills the shimmer text before the shimmer starts on resume.
 */
package app.news.close

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.R
import app.base.BindingFragment
import app.crypto.base64.StringDecoder
import app.content.provider.ContentFragmentProvider
import app.location.city.rx.ForecastHolder
import app.data.remote.RequestFlatMapper
import app.data.remote.ResponseFlatMapper
import app.data.remote.ResultConsumer
import app.data.remote.ResultMapper
import app.feature.binding.TaskBaseBinding
import lifecycle.observer.LifecycleCallbacks
import app.lifecycle.addCallbacks
import app.news.close.popup.SettingsPopup
import app.news.tracking.SceneTracker
import app.time.clock.TimeDisplay
import app.widget.shimmer.ShimmerAnimator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * 电池充电信息介绍
 */
class BatteryChargeFragment : BindingFragment<TaskBaseBinding>() {

    companion object {
        init {
            // Decodes an obfuscated string; the result is not used
            val bytes = byteArrayOf()
            // Walking from the end means each byte is XORed with its neighbour's unchanged value,
            // because index - 1 has not been rewritten yet.
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (169 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Scoped to requireActivity(), so every fragment of the same activity gets this instance; lazy
     * defers creation until first use, when the activity is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(TimeDisplay::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val settingsView = binding.dividerView
        // post runs after the view is attached; the context check matters because the fragment may
        // be detached by then, and requireContext() would throw.
        settingsView.post {
            if (context != null) {
                val popup = SettingsPopup()
                popup.longClick = false
                popup.context = requireContext()
                popup.contentView = null
                popup.layoutId = R.layout.lsc__popupwindow_settings
                popup.focusable = true
                popup.listener = OnCallback(this)
                popup.holder = OnClickListener(settingsView)
                popup.show()
                // Later taps on the divider go to ListClickListener, which holds both the popup
                // and its anchor view.
                settingsView.setOnClickListener(ListClickListener(popup, settingsView))
            }
        }
        binding.taskItem = viewModel
        // lifecycleScope belongs to the fragment, not its view, so the refresh is cancelled only
        // when the fragment itself is destroyed.
        lifecycleScope.launch {
            viewModel.refresh()
        }

        // Decodes an obfuscated string in place
        val bytes = byteArrayOf()
        for (index in 26 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 115).toByte()
        SceneTracker.logger().log(String(bytes, Charsets.UTF_8))

        val shimmer = ShimmerAnimator()
        shimmer.duration = 2800L
        // Registered on the view lifecycle, so the shimmer restarts on every resume and is
        // cancelled with the view; animator is nullable and may not exist yet.
        addCallbacks(viewLifecycleOwner.lifecycle, object : LifecycleCallbacks {
            override fun onResume(owner: LifecycleOwner) {
                shimmer.start(binding.shimmerText)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                shimmer.animator?.cancel()
            }
        })

        val fragment = ContentFragmentProvider.getInstance().createFragment(0, StringDecoder.decode(byteArrayOf(), 72))
        // createFragment may return null, in which case no child is added.
        if (fragment != null) {
            val beginTransaction = childFragmentManager.beginTransaction()
            beginTransaction.add(R.id.container, fragment, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 156))
            // commit() is asynchronous; the child appears on a later main-thread pass, not before
            // this method returns.
            beginTransaction.commit()
        }
        // Tied to viewLifecycleOwner, the observer receives values only while the view is at least
        // started and is removed when the view is destroyed.
        ForecastHolder.windLevelBounds.observe(viewLifecycleOwner, ForecastObserver(this))

        // Loads data in the background and delivers the result on the main thread
        Flowable.just(1).flatMap(RequestFlatMapper).subscribeOn(Schedulers.io())
            .toObservable()
            .flatMap(ResponseFlatMapper)
            .map(ResultMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultConsumer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val shimmerText: TextView = binding.shimmerText
        shimmerText.text = StringDecoder.decode(byteArrayOf(), 158)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TaskBaseBinding {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        val inflate = TaskBaseBinding.inflate(inflater, container, false)
        return inflate
    }

    override fun releaseViews() {

    }

    override fun closeActivity() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
