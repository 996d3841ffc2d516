package com.vellafen.sceneslib.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.core.values.ValueConsumer
import app.ui.base.mvvm.BaseStateViewModel

/**
 * A scene's animation page, in three steps once its view is made: the scene's tasks run under the
 * looping animation, the scene's own animation plays, the result shows; each step starts when the
 * one before hands its callback a value. The pages of the scenes name the steps differently, so each
 * step's first name hands on to the next unless a page overrides it: [observeData], [playAnimation],
 * [onShowLoading]; [showDetail], [showEndAnimation], [onSetupListener]; [showContent],
 * [showTaskFragment], [onFinished]. [onLoadingChanged] (then onFinished(Boolean), [onResultChanged])
 * is told true when the steps start and false when the last has ended.
 */
abstract class LottieFragment : Fragment() {

    lateinit var mBinding: ViewDataBinding

    val mModel: BaseStateViewModel by lazy { getViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): BaseStateViewModel

    open fun initData() {}

    abstract fun initView()

    open fun initObserver() {}

    open fun observeData(animationStateCallback: ValueConsumer<Boolean>) = playAnimation(animationStateCallback)

    open fun playAnimation(consumer: ValueConsumer<Boolean>) = onShowLoading(consumer)

    open fun onShowLoading(listener: ValueConsumer<Boolean>) = listener.accept(true)

    open fun showDetail(backCall: ValueConsumer<Boolean>) = showEndAnimation(backCall)

    open fun showEndAnimation(consumer: ValueConsumer<Boolean>) = onSetupListener(consumer)

    open fun onSetupListener(listener: ValueConsumer<Boolean>) = listener.accept(true)

    open fun showContent(backCall: ValueConsumer<Boolean>) = showTaskFragment(backCall)

    open fun showTaskFragment(consumer: ValueConsumer<Boolean>) = onFinished(consumer)

    open fun onFinished(listener: ValueConsumer<Boolean>) = listener.accept(true)

    open fun onLoadingChanged(isLoading: Boolean) = onFinished(isLoading)

    open fun onFinished(success: Boolean) = onResultChanged(success)

    open fun onResultChanged(arg: Boolean) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        initObserver()
        onLoadingChanged(true)
        observeData {
            if (isAdded) showDetail {
                if (isAdded) showContent {
                    if (isAdded) onLoadingChanged(false)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.lifecycleOwner = null
        }
    }
}
