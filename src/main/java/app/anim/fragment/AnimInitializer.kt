/*
 * Implements the fragment contract callback that configures a SceneFragment once its animation can
 * start. It records a value in the ConfigHolder preferences on the calling thread, then does all
 * view work in a main-thread coroutine. An ad countdown job starts only when the view model
 * reports a positive ad count. The overlay animation is attached at once if the anim view is
 * already laid out; otherwise a layout-change listener handles it later. Banner icon visibility,
 * the app label as loading text, and click listeners are set last.
 */
package app.anim.fragment

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.crypto.base64.StringDecoder
import app.launcher.callback.ActivityLauncher
import app.launcher.callback.AnimFragmentContract
import app.lock.forceshow.ConfigHolder
import app.util.DensityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnimInitializer(val fragment: SceneFragment) : AnimFragmentContract {
    override fun initAnim(activityLauncher: ActivityLauncher) {//回调中初始化动画
        // Runs before the coroutine is launched, so the record call happens before any view
        // change.
        ConfigHolder.getPreferences().record(StringDecoder.decrypt(byteArrayOf(), 23))

        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.binding.progressBar.visibility = View.INVISIBLE
            // fragment.job keeps the countdown coroutine; adCount 3 starts runAdCountdown, while 0
            // or less leaves the job null.
            fragment.job = if (fragment.getViewModel().getState().adCount > 0) {//如果广告数量大于0则
                fragment.lifecycleScope.launch {//异步处理
                    fragment.runAdCountdown()
                }
            } else null//if结束
            // A view that is laid out but has a layout request pending may still change size, so
            // that case also defers to the listener.
            if (fragment.binding.animView.isLaidOut && !fragment.binding.animView.isLayoutRequested) {//如果动画视图已经布局完成并且没有被要求重新布局
                // When the fragment is not visible, nothing is attached and overlayView keeps its
                // previous value.
                if (fragment.isVisible) {//如果fragment可见
                    fragment.overlayView = fragment.stateLazy.value.attachAnimation(//为fragment的overlayView赋值附加动画后的返回值
                        fragment.binding.container,//容器布局
                        fragment.binding.animView,//动画视图
                        DensityUtils.dp(fragment.requireActivity(), -10),
                        DensityUtils.dp(fragment.requireActivity(), 150),
                        130f
                    )
                }//外层if结束
            } else {
                fragment.binding.animView.addOnLayoutChangeListener(CalendarAdapter(fragment))//布局完成后再处理
            }//else结束
            fragment.binding.loadIcon.visibility = if (fragment.getViewModel().getState().showBanner) View.VISIBLE else View.INVISIBLE//根据状态显示或隐藏加载图标

            fragment.binding.loadIcon.setOnClickListener(AdInitListener(fragment))//为加载图标设置单击监听器

            val context: Context = fragment.requireActivity()
            val packageName = context.packageName
            // Both catch blocks fall back to an empty label, so the text below is always assigned.
            val label: CharSequence = try {//读取应用标签，失败时为空字符串
                val packageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                try {
                    val pm = context.packageManager
                    packageInfo.applicationInfo.loadLabel(pm)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            fragment.binding.tvLoadText.text = label//为加载文本设置应用标签

            fragment.binding.animView.setOnClickListener(BackClickListener(fragment))//为动画视图设置单击监听器
        }//异步协程结束
    }//initAnim方法结束
}//AnimInitializer类结束
