/*
 * Shows a web page screen by filling a toolbar container and a web container with fragments
 * fetched from the router by path. On creation it takes a navigation request out of the shared
 * TimeoutManager, ends the screen if none is there, and then schedules it again under another key
 * before adding the fragments. File chooser results come back through onActivityResult and go to
 * the callback held by the WebPageView view model, which is then cleared.
 */
package app.pipe.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.base.ScopedDetailFragment
import app.base.ScopedFragment
import app.pipe.sense.R
import app.pipe.sense.web.WebNavigator
import app.pipe.sense.web.WebPageView
import app.router.RouteNavigator as Router
import app.crypto.base64.StringDecoder
import app.timeout.TimeoutManager
import app.util.bytes2.StringHelper
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/pipe/page/web")
class WebPageActivity : ScopedFragment() {

    val toolbarContainerId = R.id.toolbarContainer
    val webContainerId = R.id.webContainer

    init {
        // The decoded value is not used
        StringHelper.decode(byteArrayOf(), 143)
    }

    /**
     * Built on first access and kept per owner, so fileCallback and requestCode set elsewhere are
     * the same values read when a result arrives.
     */
    val webViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebPageView::class.java)
    }

    override fun initViews() {
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val vm = webViewModel
        if (resultCode == Activity.RESULT_OK) {
            // Only a result with the matching request code is forwarded: an intent with data gives
            // a one-element Uri array, and no intent gives null.
            if (requestCode == vm.requestCode) {
                vm.fileCallback?.let { callback ->
                    val result = if (data != null && resultCode == Activity.RESULT_OK) data.data else null
                    callback.onReceiveValue(result?.let { arrayOf(it) })
                }
                vm.fileCallback = null
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled result answers null and clears the callback whatever the request code
            // was, while other result codes leave it untouched.
            vm.fileCallback?.onReceiveValue(null)
            vm.fileCallback = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Create the shared instance on first use
        if (TimeoutManager.instance == null) {
            TimeoutManager.instance = TimeoutManager()
        }
        // The safe cast with run makes a missing or wrongly typed entry finish the screen and
        // return before any fragment is added.
        val navigationId = TimeoutManager.instance!!.take(
            StringDecoder.decode(byteArrayOf(), 241)
        ) as? WebNavigator.NavigationRequest ?: run {
            finish()
            return
        }
        if (TimeoutManager.instance == null) {
            TimeoutManager.instance = TimeoutManager()
        }
        // The request just taken is stored back under a second key.
        TimeoutManager.instance!!.schedule(StringDecoder.decode(byteArrayOf(), 91), navigationId)

        val toolbarFragment = Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 24))
            .navigation() as ScopedDetailFragment
        val webFragment = Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 16))
            .navigation() as ScopedDetailFragment

        replaceFragment(toolbarFragment, toolbarContainerId)
        replaceFragment(webFragment, webContainerId)
    }

    /**
     * replace drops any fragment already in the container, and commit runs the transaction later
     * on the main thread, not immediately.
     */
    fun replaceFragment(fragment: ScopedDetailFragment, containerId: Int) {
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }
}
