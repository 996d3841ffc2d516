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

import app.anim.TextScrollAnimator
import app.base.BaseBindingFragment
import app.battery.info.BatteryInfoConsumer
import app.battery.info.BatteryInfoFilter
import app.battery.info.BatteryInfoMapper
import app.battery.info.BatteryInfoSource
import app.battery.info.ChargeEvents
import app.charge.lock.R
import app.charge.lock.databinding.BatteryChargeBinding
import app.charge.ui.AdsManager
import app.clock.ClockPresenter
import app.lifecycle.SimpleLifecycleObserver
import app.ui.pages.PageFragment
import app.util.lifecycle.addLifecycleObserver

class BatteryChargeFragment : BaseBindingFragment() {

    private val viewModel: ClockPresenter by lazy { ViewModelProvider(requireActivity()).get(ClockPresenter::class.java) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = BatteryChargeBinding.inflate(inflater, container, false)

    override fun initLayout() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val ivTopMenu = (getBinding() as BatteryChargeBinding).ivTopMenu
        ivTopMenu.post { showPopSettings(ivTopMenu) }
        (getBinding() as BatteryChargeBinding).setViewModel(viewModel)
        scope.launch {
            viewModel.refresh()
        }
        val prefs = AdsManager.instance.getPrimaryPrefsCopy()
        // XOR-chained byte decoding
        val keyBytes = byteArrayOf()
        for (i in 26 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (keyBytes[0].toInt() xor 63).toByte()
        prefs.load(String(keyBytes, Charsets.UTF_8))
        val scrollAnimator = TextScrollAnimator()
        scrollAnimator.duration = 2800L
        viewLifecycleOwner.lifecycle.addLifecycleObserver(object : SimpleLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                scrollAnimator.start((getBinding() as BatteryChargeBinding).tvTitle)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                scrollAnimator.animator?.cancel()
            }
        })
        PageFragment.getInstance().createPage(0, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 2))?.let {
            childFragmentManager.beginTransaction()
                    .add(R.id.container, it, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 246))
                    .o00()
        }
        ChargeEvents.charging.observe(this, ChargeEventObserver(this))
        val source = Flowable.just(1).flatMap(BatteryInfoSource).subscribeOn(Schedulers.io())
        oo0Oo.o000ooO0.o000ooO0.oooOOO0O.oooOOO0O.oOoo0o0O.o00O0o_2(source)
                .o0O0o0oO(BatteryInfoMapper, false, Int.MAX_VALUE)
                .oooo00o(BatteryInfoFilter).o0o00OoO(Schedulers.io())
                .o0oOooo(AndroidSchedulers.mainThread())
                .oO0O000O(BatteryInfoConsumer, oo0Oo.o000ooO0.o000ooO0.oooOOO0O.o00OooO0.o000ooO0.oooOOO0O_4,
                        oo0Oo.o000ooO0.o000ooO0.oooOOO0O.o00OooO0.o000ooO0.oO0OOoOo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (getBinding() as BatteryChargeBinding).tvTitle.text = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 79)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showPopSettings(view: ImageView?) {
        if (view == null || context == null) return
        val popup = EasyPopup()
        popup.backgroundDimEnable = false
        popup.context = requireContext()
        popup.contentView = null
        popup.layoutId = R.layout.lsc__popupwindow_settings
        popup.focusAndOutsideEnable = true
        popup.onViewListener = SettingsPopupViewListener(this)
        popup.onDismissListener = SettingsPopupDismissListener(view)
        popup.createPopup()
        view.setOnClickListener(SettingsMenuClickListener(popup, view))
    }

    companion object {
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
