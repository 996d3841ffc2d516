/*
 * Registers a routed screen that tints the status bar from the theme, then gets a fragment from
 * the router by a path decoded at runtime and shows it over the window's root content view.
 */
package app.mirorio.pages

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit

import com.alibaba.android.arouter.facade.annotation.Route

import core.base.resources.theme.R
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.base64.StringDecoder
import core.web.container.ui.base.activity.WebHostActivity

@Route(path = "/mirorio/pages/main")
class MainPageActivity : WebHostActivity() {
    override fun initView() {
        val statusBarColor = ContextCompat.getColor(this, R.color.colorStatusBar)
        window.statusBarColor = statusBarColor

        // Resolve the page fragment through the router and show it as the whole content
        val fragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 81))
            .navigation() as Fragment

        supportFragmentManager.commit {
            replace(android.R.id.content, fragment)
        }
    }
}
