/*
 * Base fragment that ties a ScalePresenter's event stream to the fragment and delays data loading
 * until the fragment is first resumed. onCreate subscribes an EventObserver to the presenter's
 * callbacks, with this fragment as the lifecycle owner. onResume runs loadData once per instance,
 * guarded by the loaded flag. onDestroyView calls releaseViews after the superclass teardown.
 */
package app.ui.base2

import android.content.Context
import android.os.Bundle
import app.base.ScopedDetailFragment
import app.lottie.overlay.ToastHelper
import androidx.appcompat.app.AppCompatActivity

/**
 * Fragment基类
 * 提供ViewModel管理、视图生命周期管理、事件监听功能
 * 支持懒加载机制，在Fragment可见时加载数据
 */
abstract class BaseFragment : ScopedDetailFragment() {
    /** 标记数据是否已加载 */
    var loaded: Boolean = false

    /**
     * 获取该Fragment对应的ViewModel实例
     * @return ScalePresenter实例
     */
    abstract fun provideViewModel(): ScalePresenter

    /**
     * Fragment与Activity关联的回调
     * 宿主不是该Activity类型时抛出ClassCastException
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as AppCompatActivity
    }

    /**
     * Fragment创建时的回调
     * 注册事件观察者，监听ViewModel发出的事件
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // provideViewModel is first called here, before any view exists, so a subclass must be
        // able to return its presenter that early.
        super.onCreate(savedInstanceState)
        // 注册EventObserver，监听ViewModel中的事件
        provideViewModel().callbacks.observe(this, EventObserver(
            this
        ))
    }

    /**
     * Fragment可见时的回调
     * 实现懒加载机制：仅在第一次可见时加载数据
     */
    override fun onResume() {
        super.onResume()
        // Nothing here resets loaded, so later pause and resume cycles do not load again. The flag
        // is set before loadData, so it stays true even if loadData throws.
        if (!loaded) {
            loaded = true
            loadData()
        }
    }

    /**
     * 加载数据
     * 子类重写此方法实现数据加载逻辑
     * 该方法会在Fragment首次可见时调用
     */
    open fun loadData() {}

    /**
     * 显示消息提示
     * @param msg 要显示的消息
     */
    open fun showMessage(msg: String) {
        ToastHelper.showToast(msg)
    }

    /**
     * 释放视图资源
     * 由子类重写以清理特定视图资源，防止内存泄漏
     */
    override fun releaseViews() {}

    /**
     * 视图销毁时的回调
     * 清理视图资源
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // releaseViews runs only after the superclass has torn down the view.
        releaseViews()
    }
}
