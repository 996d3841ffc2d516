package com.tz.gg.zz.popup.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.countdown.flow.SessionViewModel
import app.core.values.PairConsumer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The popup's closing tips page (PopupScene.createTipsFragment): it shows the popup's closing tips
 * (PopupSceneParams.closeTips) for the popup's wait (delaySeconds), then hands the popup on to its exit ad.
 */
class ClosingTipsFragment : Fragment() {

    internal val viewModel: SessionViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SessionViewModel::class.java)
    }

    var callback: PairConsumer<Fragment, Boolean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = viewModel.config.closeTips
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(viewModel.config.delaySeconds * 1000L)
            callback?.acceptPair(this@ClosingTipsFragment, true)
            callback = null
        }
    }

    companion object {
        fun newInstance(callback: PairConsumer<Fragment, Boolean>): ClosingTipsFragment =
            ClosingTipsFragment().also { it.callback = callback }
    }
}
