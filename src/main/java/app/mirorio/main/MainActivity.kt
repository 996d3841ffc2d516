/*
 * Hosts one page Fragment fetched through ARouter by route path, after tinting the status bar. The
 * Fragment is added to the window's content view in a single committed transaction.
 */
package app.mirorio.main

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.base.ScopedFragment
import com.module.base.res.R
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

/**
 * 通过 ARouter 取得页面 Fragment，并将其作为唯一内容装入 android.R.id.content，不另开活动。
 */
@Route(path = "/mirorio/pages/main")
class MainActivity : ScopedFragment() {

    override fun initViews() {
        val color = ContextCompat.getColor(this, R.color.colorStatusBar)
        window.statusBarColor = color

        // 页面 Fragment
        val fragment = ARouter.getInstance()
            .build(oO0OOOO0.oOo00OO(byteArrayOf(), 37)).navigation() as Fragment

        // The Fragment is added to android.R.id.content and is not put on the back stack, so
        // pressing Back does not pop it separately. commit() only schedules the transaction.
        val adapter = supportFragmentManager.beginTransaction()
        adapter.add(android.R.id.content, fragment)
        adapter.commit()
    }
}
