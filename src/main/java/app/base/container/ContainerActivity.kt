/*
 * Supplies the fragment that fills this container screen and routes back navigation through the
 * fragment back stack. isAccessAllowed first takes a fragment handed over through TimeoutManager
 * under the key "Contain:Fragment". If none is there, it reads a class name from this activity's
 * manifest meta-data under the same key and builds it by reflection. onCreate registers the back
 * handlers, closes the screen when the base class's permitted flag is false, and otherwise adds
 * the fragment.
 */
package app.base.container

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.log3.LogManager
import core.base.kit.common.page.R
import app.base.ScopedFragment
import app.timeout.TimeoutManager

@Route(path = "/base/page/container")
open class ContainerActivity : ScopedFragment() {
    /**
     * Defaults to the window's content area, so the fragment fills the screen unless a subclass
     * sets another view id before onCreate adds it.
     */
    var containerId: Int = android.R.id.content

    var fragment: Fragment? = null

    /**
     * Returns true only when a fragment was obtained; a fragment taken from TimeoutManager skips
     * the meta-data lookup and the timing log.
     */
    override fun isAccessAllowed(): Boolean {
        // Creates the shared TimeoutManager lazily so the take call below never runs on null.
        if (TimeoutManager.instance == null) {
            TimeoutManager.instance = TimeoutManager(null)
        }
        fragment = TimeoutManager.instance!!.take("Contain:Fragment") as? Fragment
        if (fragment == null) {
            val startTime = System.currentTimeMillis()
            // 从 Activity 的 meta-data 中读取 Fragment 类名
            val activityInfo =
                try {
                    packageManager.getActivityInfo(
                        ComponentName(this@ContainerActivity, this@ContainerActivity::class.java),
                        PackageManager.GET_META_DATA,
                    )
                } catch (e: Exception) {
                    // A failed lookup gives null, so this method returns false instead of
                    // throwing.
                    null
                }
            val fragmentClassName: String? =
                activityInfo?.metaData?.getString("Contain:Fragment")
            if (!fragmentClassName.isNullOrEmpty()) {
                fragment =
                    try {
                        // The class needs a public no-argument constructor; a missing class, no
                        // such constructor, or a result that is not a Fragment all end as null.
                        val clazz = Class.forName(fragmentClassName)
                        val constructor = clazz.getConstructor()
                        val instance = constructor.newInstance()
                        instance as? Fragment
                    } catch (e: Exception) {
                        null
                    }
            }
            val endTime = System.currentTimeMillis()
            LogManager.getLogger("timeUsage")
                .debug("[CreateFragment] cost: ${endTime - startTime}")
        }
        return fragment != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 支持 toolbar 返回事件
        findViewById<Toolbar>(R.id.action_bar)?.setNavigationOnClickListener {
            popFragmentOrFinish(this)
        }
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    popFragmentOrFinish(this@ContainerActivity)
                }
            },
        )

        if (!permitted) {
            closeActivity()
            return
        }

        fragment?.apply {
            supportFragmentManager.beginTransaction().also {
                // The fragment is tagged with its class name and is not put on the back stack, so
                // back with no later entries finishes the activity.
                it.add(containerId, this, javaClass.name)
                it.commit()
            }
        }
    }

    override fun initViews() {
        // nothing to do
    }

    companion object {
        fun popFragmentOrFinish(activity: ContainerActivity) {
            // Only transactions added to the back stack are counted here, so the first fragment
            // alone never gets popped.
            if (activity.supportFragmentManager.backStackEntryCount > 0) {
                activity.supportFragmentManager.popBackStack()
            } else {
                activity.finish()
            }
        }
    }
}
