/*
 * Toolbar fragment whose title comes from page info that AdLogger resolves against a lazily
 * created shared TimeoutManager. The back button finishes the hosting activity.
 */
package app.pipe.sense.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BindingFragment
import app.crypto.base64.Base64KeyDecoder
import app.feed.api.callback.AdLogger
import app.timeout.TimeoutManager
import app.ui.toolbar.WebToolbarBinding
import app.web.WebPageInfo
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 工具栏fragment
 */
@Route(path = "/pipe/sense/webToolbar")
class WebToolbarFragment : BindingFragment() {

    var title: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Create the shared instance on first use
        if (TimeoutManager.instance == null) {
            TimeoutManager.instance = TimeoutManager()
        }
        // Despite its name, this holds a WebPageInfo looked up by a key, not the Android activity.
        val activity = AdLogger.resolve<WebPageInfo>(
            TimeoutManager.instance!!,
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 178)
        )
        // If no page info resolves, the toolbar keeps its layout's default title and gets no
        // navigation listener.
        activity ?: return
        title = activity.title
        (binding as WebToolbarBinding).toolbar.apply {
            this.title = this@WebToolbarFragment.title
            // Refers to the fragment's activity explicitly, since the local val of the same name
            // would shadow it.
            setNavigationOnClickListener { this@WebToolbarFragment.activity?.finish() }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): WebToolbarBinding {
        return WebToolbarBinding.inflate(inflater, parent, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
