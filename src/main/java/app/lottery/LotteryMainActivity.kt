/*
 * Shows the lottery main screen: onCreate injects route arguments, tints the status bar with the
 * lottery colour, and adds a routed fragment over the content view with a fade.
 */
package app.lottery

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.base.R
import app.router.PermissionGatedTab
import app.text.codec.EncodedStringResolver

@Route(path = "/lottery/main")
class LotteryMainActivity : PermissionGatedTab() {

    /**
     * Left empty, so no full-screen window setup is done on this screen.
     */
    override fun setupFullscreen() {
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

        val statusBarColor = ContextCompat.getColor(this, R.color.color_lottery_main)
        // 设置状态栏
        window.statusBarColor = statusBarColor

        // Only on first creation, because after recreation the fragment manager restores the
        // earlier fragment and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = ARouter.getInstance().build(EncodedStringResolver.resolve(byteArrayOf(), 209)).navigation() as Fragment
            supportFragmentManager.commit {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE) // 淡入淡出动画
                add(android.R.id.content, fragment, fragment.javaClass.simpleName)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
