/*
 * Shows a scene screen whose icon, texts and button come from the activity-scoped
 * SessionViewModel, and points a finger overlay at the action button. The fragment hands a result
 * to resultCallback either on a button tap (ClickListener) or after the configured delay,
 * whichever comes first. Each path nulls the callback afterwards, so one result is delivered.
 * newInstance sets the callback before the view appears.
 */
package app.ui.scenes.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.tz.gg.zz.utils.FingerHelper

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.core.values.PairConsumer
import app.feed.model.LayoutIds
import app.main.feature.core.res.databinding.LoadingDialog2
import app.util.text.codec.crypt.TextCodec

import app.ad.countdown.flow.SessionViewModel

import strings.codec.StringCodec

class ScenesFragment :
    app.base.ui.core.fragment.binding.BaseBindingFragment() {

    /**
     * The view model is fetched from the activity, so this fragment reads the same session state
     * as the other screens of that activity.
     */
    internal val model: SessionViewModel by lazy {
        ViewModelProvider(requireActivity())[SessionViewModel::class.java]
    }

    var resultCallback: PairConsumer<Fragment, Boolean>? = null
    val fingerHelperHolder: FingerHelper by lazy {
        FingerHelper(
            TextCodec.decode(byteArrayOf(), 4),
            StringCodec.decode(byteArrayOf(), 109),
            true,
            this
        )
    }
    /**
     * This field is set by showFinger, either here or in LayoutChangeListener, and onDestroyView
     * passes it to detachFromParent.
     */
    var fingerOverlay: View? = null

    companion object {
        // Runs the codec once when the class is loaded.
        init {
            StringCodec.decode(byteArrayOf(), 250)
        }

        fun newInstance(resultCallback: PairConsumer<Fragment, Boolean>): ScenesFragment {
            val o = ScenesFragment()
            o.resultCallback = resultCallback
            return o
        }
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate<LoadingDialog2>(
            layoutInflater,
            LayoutIds.nf_fragment_scenes_pre,
            parent,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelperHolder.detachFromParent(fingerOverlay)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

        (binding as LoadingDialog2).sceneImage.setImageResource(model.navigator.iconRes)

        (binding as LoadingDialog2).titleText.setText(model.navigator.scene.title)
        (binding as LoadingDialog2).descriptionText.setText(model.navigator.scene.subtitle)
        (binding as LoadingDialog2).actionButton.setText(model.navigator.scene.buttonText)
        // Placing the overlay needs the button's final position. If the button has not been laid
        // out, or a layout is pending, the overlay is deferred to LayoutChangeListener after the
        // next layout pass.
        if (!(binding as LoadingDialog2).actionButton.isLaidOut || (binding as LoadingDialog2).actionButton.isLayoutRequested) {
            (binding as LoadingDialog2).actionButton.addOnLayoutChangeListener(LayoutChangeListener(this))
        } else {
            if (isVisible) {
                fingerOverlay = fingerHelperHolder.showFinger(
                    (binding as LoadingDialog2).contentLayout,
                    (binding as LoadingDialog2).actionButton,
                    offsetY = 130
                )
            }
        }
        (binding as LoadingDialog2).actionButton.setOnClickListener(ClickListener(this))

        // With delaySeconds 3 this waits 3000 ms before reporting autoDismiss, unless a tap has
        // already nulled the callback.
        viewScope.launch {
            delay(model.config.delaySeconds * 1000L)
            resultCallback?.acceptPair(this@ScenesFragment, model.navigator.scene.autoDismiss)
            resultCallback = null
        }
    }

}
