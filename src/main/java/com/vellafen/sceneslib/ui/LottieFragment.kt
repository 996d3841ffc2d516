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
 * A scene's animation page, in three steps once its view is made: [observeData] runs the scene's
 * tasks under the looping animation, [showDetail] plays the scene's own animation, [showContent]
 * shows the result; each step starts when the one before hands true (or false) to its callback.
 * [onLoadingChanged] is told true when the steps start and false when the last has ended.
 */
abstract class LottieFragment : Fragment() {

    lateinit var mBinding: ViewDataBinding

    val mModel: BaseStateViewModel by lazy { getViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): BaseStateViewModel

    open fun initData() {}

    abstract fun initView()

    open fun initObserver() {}

    abstract fun observeData(animationStateCallback: ValueConsumer<Boolean>)

    abstract fun showDetail(backCall: ValueConsumer<Boolean>)

    abstract fun showContent(backCall: ValueConsumer<Boolean>)

    open fun onLoadingChanged(isLoading: Boolean) {}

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
