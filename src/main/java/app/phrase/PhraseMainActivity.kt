/*
 * Hosts a routed fragment inside the web host activity. setupContent injects route arguments and
 * tints the status bar. It then gets a fragment from ARouter by a decoded path and adds it over
 * the window content.
 */
package app.phrase

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.web.host.ui.activity.WebHostActivity
import strings.codec.ByteStringDecoder
import app.res.values.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/** 话术主页面 */
@Route(path = "/phrase/main")
class PhraseMainActivity : WebHostActivity() {
    /** 设置内容 */
    override fun setupContent() {
        ARouter.getInstance().inject(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.PhraseStatusBar)// 设置状态栏颜色
        // navigation() returns a plain object, so the result is cast to the Fragment it is
        // expected to be.
        val fragment = ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 11)).navigation() as Fragment
        val transaction = supportFragmentManager.beginTransaction()
        // Tagging with the fragment's simple class name lets it be found again through
        // findFragmentByTag.
        transaction.add(android.R.id.content, fragment, fragment::class.java.simpleName)
        transaction.commit()
    }
}
