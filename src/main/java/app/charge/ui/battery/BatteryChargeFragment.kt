/*
 * Hosts the battery-charge screen: it inflates its binding, binds an activity-scoped view model
 * and refreshes it in a coroutine, and starts a text animation tied to the view lifecycle. It also
 * adds a child page fragment, observes a shared event holder, runs a background Rx chain whose
 * result is delivered on the main thread, and attaches a settings popup to a header view. Nearly
 * all of this setup runs in onActivityCreated; onViewCreated, which runs earlier, only sets the
 * animated text's content.
 */
package app.charge.ui.battery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.tz.gg.zz.lock.v.popup.EasyPopup

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.launch

import app.ui.cardscreen.TextViewAnimator as TextScrollAnimator
import app.base.ui.core.fragment.binding.BaseBindingFragment
import app.location.city.rx.WindLevelConsumer as BatteryInfoConsumer
import app.location.city.rx.DailyForecastMapper as BatteryInfoFilter
import app.location.city.rx.FifteenDaysFetcher as BatteryInfoMapper
import app.location.city.rx.LocatedCityReader as BatteryInfoSource
import app.location.city.rx.ForecastHolder as ChargeEvents
import app.charge.lock.R
import app.feature.binding.TaskBaseBinding as BatteryChargeBinding
import app.battery2.StringKeys as AdsManager
import app.time.clock.TimeDisplay as ClockPresenter
import app.ui.cardscreen.PopupToggleListener as SettingsMenuClickListener
import lifecycle.observer.LifecycleCallbacks as SimpleLifecycleObserver
import app.ui.pages.PageFragment
import app.lifecycle.ext.attachObserver as addLifecycleObserver
import io.reactivex.rxjava3.core.Observable

class BatteryChargeFragment : BaseBindingFragment() {

    /**
     * Scoped to the activity, so fragments of the same activity share one instance; the lazy
     * lookup needs the fragment to be attached when first read.
     */
    private val viewModel: ClockPresenter by lazy { ViewModelProvider(requireActivity()).get(ClockPresenter::class.java) }

    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = BatteryChargeBinding.inflate(inflater, container, false)

    override fun initLayout() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val ivTopMenu = (binding as BatteryChargeBinding).dividerView
        // Posting defers popup creation to the view's message queue, so it runs after the current
        // layout work instead of inside onActivityCreated.
        ivTopMenu.post { showPopSettings(ivTopMenu) }
        (binding as BatteryChargeBinding).setTaskItem(viewModel)
        viewScope.launch {
            viewModel.refresh()
        }
        val prefs = AdsManager.instance.primaryPrefsCopy
        // XOR-chained byte decoding
        val keyBytes = byteArrayOf()
        // Walks from the last index down so each byte is XORed with its predecessor while that
        // predecessor still holds its stored value; byte 0 is then XORed with a fixed constant.
        for (i in 26 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 63).toByte()
        prefs.log(String(keyBytes, Charsets.UTF_8))
        val scrollAnimator = TextScrollAnimator()
        scrollAnimator.duration = 2800L
        // Starting in onCreate and cancelling in onDestroy keeps the animation bound to the view's
        // lifetime rather than the fragment's.
        viewLifecycleOwner.lifecycle.addLifecycleObserver(object : SimpleLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                scrollAnimator.start((binding as BatteryChargeBinding).shimmerText)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                scrollAnimator.animator?.cancel()
            }
        })
        // The child fragment is added only when createPage returns a page; commit schedules the
        // transaction rather than running it immediately.
        PageFragment.instance.createPage(0, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 2))?.let {
            childFragmentManager.beginTransaction()
                    .add(R.id.container, it, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 246))
                    .commit()
        }
        ChargeEvents.windLevelBounds.observe(this, ChargeEventObserver(this))
        // Flowable.just(1) emits a single item that triggers the source lookup on the io
        // scheduler.
        val source = Flowable.just(1).flatMapSingle(BatteryInfoSource).subscribeOn(Schedulers.io())
        // Inner observables are merged with errors not delayed and unbounded concurrency; mapping
        // runs off the main thread and the consumer receives results on it.
        Observable.fromPublisher(source)
                .flatMap(BatteryInfoMapper, false, Int.MAX_VALUE)
                .map(BatteryInfoFilter).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BatteryInfoConsumer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as BatteryChargeBinding).shimmerText.text = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 79)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showPopSettings(view: ImageView?) {
        // Returns quietly if the anchor is missing or the fragment is detached, since
        // requireContext below would throw.
        if (view == null || context == null) return
        val popup = EasyPopup()
        popup.backgroundDimEnable = false
        popup.context = requireContext()
        popup.contentView = null
        popup.layoutId = R.layout.lsc__popupwindow_settings
        popup.focusAndOutsideEnable = true
        popup.onViewListener = NewsPopupViewBinder(this)
        popup.onDismissListener = DismissButtonEnabler(view)
        popup.createPopup()
        // The anchor's clicks are handed to a listener that holds both the popup and the anchor.
        view.setOnClickListener(SettingsMenuClickListener(popup, view))
    }

    companion object {
        /**
         * Computed once at class initialisation with the same backward XOR pass, ending with a
         * different constant.
         */
        val TAG: String = run {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 95).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

}
