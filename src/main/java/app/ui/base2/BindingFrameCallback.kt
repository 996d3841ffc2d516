/*
 * Frame callback that, when it runs on a later frame, makes the fragment the lifecycle owner of
 * its binding.
 */
package app.ui.base2

import android.view.Choreographer

/**
 * 数据绑定帧回调
 * 在下一帧为Binding设置LifecycleOwner，确保视图组件已完全初始化
 *
 * @param fragment 关联的Fragment实例
 */
class BindingFrameCallback(private val fragment: ViewBindingFragment<*>):Choreographer.FrameCallback
{
    override fun doFrame(frameTimeNanos: Long) {
        // 在下一帧中设置LifecycleOwner
        fragment.binding.setLifecycleOwner(fragment)
    }

}
