/*
 * Shows a full-screen, non-cancellable loading dialog with a rounded image badge, an endlessly
 * sliding icon, a progress bar and a banner ad. Two separate signals drive closing: a successful
 * ResultEvents state sets viewReady, and an emission from the LiveProgressAnimator's live data
 * sets dataLoaded. Each signal then calls finishProgress, so whichever arrives second dismisses
 * the dialog. The back button sets dismissRequested, which stops finishProgress from closing the
 * dialog, and opens a TipsDialog whose results go to BackTipsResultHandler. createBinding must run
 * before onActivityCreated, because nearly every step there reads binding.
 */
package app.photo.magic.loading

import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oOo00OO

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.base.framework.core.data.global.baseAppComponent
import com.base.framework.core.log.printer.Logger
import app.base.BaseDialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.photo.magic.app.R
import com.photo.magic.app.databinding.PhotoMagicDialogLoadingResultBinding
import app.ad.camera.view.BannerAdViewStyle1
import com.photo.magic.common.dialog.TipsDialog
import app.storage6.EventReporter
import com.photo.magic.common.event.ResultEvents
import com.photo.magic.common.trace.LoadingTracer
import app.ui.dialog2.DialogLauncher
import com.photo.magic.core.widget.progress.LiveProgressAnimator
import com.photo.magic.core.widget.progress.ProgressAnimator
import com.tracking.analytics.core.EventLogger

import io.reactivex.rxjava3.kotlin.subscribeBy

import screen.adapt.support.utils.SizeUtils

class LoadingDialogFragment : BaseDialogFragment() {
    /**
     * Becomes true only on a successful ResultEvents state; it is one of the two flags
     * finishProgress requires.
     */
    var viewReady: Boolean = false
    /**
     * Becomes true on the first emission of the live data given to the progress animator; it is
     * the other required flag.
     */
    var dataLoaded: Boolean = false
    /**
     * Once true, finishProgress always returns early; nothing here sets it back to false.
     */
    var dismissRequested: Boolean = false
    var title = ""
    lateinit var binding: PhotoMagicDialogLoadingResultBinding
    /**
     * Stays empty when arguments are null; Glide is then given an empty URL.
     */
    var imageUrl = ""


    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Uses ?. on dialog, so each call does nothing while dialog is null.
     */
    fun configureDialog() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // The back key is consumed so the dialog cannot be closed with it
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }


    /**
     * Stores the inflated binding in the lateinit field; reading binding before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val view = DataBindingUtil.inflate<PhotoMagicDialogLoadingResultBinding>(
            inflater,
            R.layout.photo_magic_dialog_loading_result,
            container,
            false
        )
        binding = view
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reads binding.container, so it depends on createBinding having run.
        attachAdView()
        LoadingTracer.start()
        EventReporter.report(oOo00OO(byteArrayOf(), 2))
        configureDialog()
        // With no arguments, imageUrl and title keep their "" defaults, and the subtitle shows
        // empty text.
        arguments?.let {
            imageUrl = it.getString(oOo00OO(byteArrayOf(), 229), "")
            title = it.getString(oO0OOOO0(byteArrayOf(), 88), getString(R.string.app_name))
        }

        binding.subtitleView.text = title

        // Null or unsuccessful states leave viewReady false, so this path cannot close the dialog.
        ResultEvents.observe(this) { state ->
            if (state != null && state.isSuccess()) {
                viewReady = true
                finishProgress(this)
            }
        }

        // Crops to fill the view first, then rounds the corners with a 115 dp radius; at density
        // 2.0 that is 230 px.
        Glide.with(binding.badgeView).load(imageUrl)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(SizeUtils.dp2px(baseAppComponent.context(), 115))
                )
            )
            .into(binding.badgeView)

        binding.badgeView.apply {
            // The animation's end value is the badge height, so it starts at once only if layout
            // is done, otherwise after the next layout pass.
            if (isLaidOut && !isLayoutRequested) {
                startBadgeAnimation(
                    oOo00OO(byteArrayOf(), 41),
                    oOo00OO(byteArrayOf(), 207),
                    oOo00OO(byteArrayOf(), 231)
                )
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed before starting so later layout passes do not start extra
                        // animators.
                        view.removeOnLayoutChangeListener(this)
                        startBadgeAnimation(
                            oO0OOOO0(byteArrayOf(), 233),
                            oOo00OO(byteArrayOf(), 23),
                            oOo00OO(byteArrayOf(), 145)
                        )
                    }
                })
            }
        }


        // Observes with viewLifecycleOwner, so emissions stop once the view is destroyed.
        val progressAnimator: ProgressAnimator = LiveProgressAnimator(viewLifecycleOwner) { liveData ->
            liveData.observe(viewLifecycleOwner) {
                dataLoaded = true
                finishProgress(this)
            }
        }

        // Runs over 3000 ms across the range 0 to 99; finishProgress is the only shown place that
        // sets 100.
        progressAnimator.animate(binding.progressBar, 3000L, 0f, 99f)


        binding.backButton.setOnClickListener {
            EventLogger.log(
                oO0OOOO0(byteArrayOf(), 146)
            )
            EventReporter.report(oOo00OO(byteArrayOf(), 179))
            // This local title shadows the field of the same name.
            val title = getString(R.string.loading_back_tips_sub_title)
            // Set before the tips dialog opens, so a signal that arrives while it is showing does
            // not dismiss this dialog.
            dismissRequested = true
            EventLogger.log(
                oOo00OO(byteArrayOf(), 64)
            )
            // Each onNext from the returned stream goes to a BackTipsResultHandler that holds this
            // fragment.
            TipsDialog.newInstance(
                title,
                ""
            ).showForResult(parentFragmentManager, oOo00OO(byteArrayOf(), 157))
                .subscribeBy(onNext = BackTipsResultHandler(this))
        }
    }

    /**
     * Moves iconView's named float property from 0 to the badge height, restarting at 0 every 800
     * ms with no end; for a 300 px badge, each pass sweeps 0 to 300.
     */
    private fun startBadgeAnimation(logPrefix: String, logSuffix: String, propertyName: String) {
        logger.d(logPrefix + binding + logSuffix)
        val animator = ObjectAnimator.ofFloat(
            binding.iconView,
            propertyName,
            0f,
            binding.badgeView.height.toFloat()
        ).apply {
            duration = 800
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        animator.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewDestroyed() {
    }


    /**
     * Passes a key, the ad container, this fragment and a BannerAdViewStyle1 to DialogLauncher,
     * with a lambda that maps its argument to its ordinal.
     */
    fun attachAdView() {
        DialogLauncher.instance.attach(
            oO0OOOO0(byteArrayOf(), 227),
            binding.container,
            this,
            BannerAdViewStyle1()
        ) { it.ordinal }
    }

    // Closes the dialog once both flags are set, unless the user asked to leave
    fun finishProgress(fragment: LoadingDialogFragment) {
        // Example: success arrives first, so viewReady is true and dataLoaded false, and the call
        // returns; the later live-data emission makes both true and dismisses.
        if (fragment.dismissRequested || !fragment.viewReady || !fragment.dataLoaded) return
        fragment.binding.progressBar.progress = 100
        fragment.setResultCode(-3)
        // Allows state loss because the callbacks can fire after the fragment's state has been
        // saved.
        fragment.dismissAllowingStateLoss()
    }

    companion object {
        init {
            oOo00OO(byteArrayOf(), 37)
            oOo00OO(byteArrayOf(), 188)
        }

        /**
         * This is a getter, so each access calls Logger.tag again.
         */
        private val logger get() = Logger.tag(oOo00OO(byteArrayOf(), 12))
    }
}
