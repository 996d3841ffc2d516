/*
 * Hosts the searching page as a routed container activity with a plain white window background. On
 * close, it either finishes or brings its stored fragment back into the container.
 */
package quavilor.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.alibaba.android.arouter.facade.annotation.Route

import app.base.container.ContainerActivity

import app.dispatch.BackgroundFragmentAdapter
import androidx.fragment.app.Fragment

@Route(path = "/quavilor/page/searching")
class SearchingActivity : ContainerActivity() {
    override fun isAccessAllowed(): Boolean {
        //设置成纯白的背景
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.isAccessAllowed()
    }

    override fun closeActivity() {
        val fm = supportFragmentManager
        val fragment = this.fragment
        // The activity finishes when there is no stored fragment, or when that fragment already
        // fills the container. Otherwise the close action re-shows the fragment instead of
        // leaving.
        if (fragment == null || fm.findFragmentById(containerId) == fragment) {
            finish()
        } else {
            showFragment(fragment)
        }
    }

    fun showFragment(fragmentHolder: Fragment) {
        val fm = supportFragmentManager
        val adapter = BackgroundFragmentAdapter(fm)
        // The fragment's class name is used as its tag, so every instance of one class shares the
        // same tag.
        adapter.replace(containerId, fragmentHolder, fragmentHolder.javaClass.name)
        adapter.commit()
    }
}
