/*
 * Base fragment that builds its view from a data binding made by a subclass and manages that
 * binding across the view lifecycle. createView stores the binding and returns its root.
 * onActivityCreated schedules a frame callback that sets the lifecycle owner later. onResume
 * flushes pending bindings, and onDestroyView unbinds and clears the owner.
 */
package app.ui.base2

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * VBD（ViewBinding/DataBinding）基础Fragment
 * 基于BaseFragment扩展，提供DataBinding支持
 *
 * 特点：
 * - 使用Choreographer在下一帧为Binding设置LifecycleOwner，确保视图已完全初始化
 * - 自动管理Binding的生命周期：创建在createView，释放在onDestroyView
 * - 泛型设计：T为ViewDataBinding的子类
 */
abstract class ViewBindingFragment<T : ViewDataBinding> : BaseFragment() {
    /** ViewBinding/DataBinding实例 */
    lateinit var binding: T

    /**
     * 创建视图
     *
     * @param inflater Layout inflater
     * @param container 父布局
     * @return 绑定的根视图
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // binding is lateinit, and onResume, onDestroyView and the frame callback all read it, so
        // they throw if createView has not run first.
        binding = createBinding(inflater, container)
        return binding.root
    }

    /**
     * 创建ViewBinding实例
     * 子类需要实现此方法返回具体的Binding对象
     */
    abstract fun createBinding(inflater: LayoutInflater?, group: ViewGroup?): T

    /**
     * Activity创建完成回调
     * 使用Choreographer在下一帧为Binding设置LifecycleOwner
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The owner is not set here but on a later frame; until that frame runs, the binding has
        // no lifecycle owner.
        Choreographer.getInstance().postFrameCallback(BindingFrameCallback(this))
    }

    /**
     * 获取布局ID
     * @return 0，视图由createView创建
     */
    override fun getLayoutId() = 0

    /**
     * 释放视图资源，默认不做处理
     */
    override fun releaseViews() {}

    /**
     * 视图销毁时的回调
     * 清理Binding、解除LifecycleOwner引用、释放视图资源防止内存泄漏
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.setLifecycleOwner(null)      // 解除Binding的LifecycleOwner引用
        // super.onDestroyView already calls releaseViews, so an override runs twice per view
        // teardown and must tolerate repeated calls.
        releaseViews()                      // 释放具体视图
    }

    /**
     * Fragment恢复时的回调
     */
    override fun onResume() {
        super.onResume()
        // super.onResume may run loadData first; any binding changes it made are then applied at
        // once, not on the next frame.
        binding.executePendingBindings()
    }
}
