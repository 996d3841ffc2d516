/*
 * Toolbar fragment that hosts a routed detail page beneath it. Once the activity exists, it reads
 * the title, page URL and scene id from its arguments and configures the toolbar. It then routes
 * to the child fragment with the URL and scene id and places it in the container.
 */
package app.pipe.sense.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BindingFragment
import app.base.ScopedDetailFragment
import app.base.ScopedFragment
import app.crypto.base64.Base64KeyDecoder
import app.dispatch.BackgroundFragmentAdapter
import app.router.RouteNavigator
import app.crypto.base64.StringDecoder
import app.ui.toolbar.ToolbarWebBinding
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 工具栏内嵌fragment
 */
@Route(path = "/pipe/sense/web/embed")
class WebEmbedFragment : BindingFragment<ToolbarWebBinding>() {

    var title: String = ""
    var pageUrl: String = ""
    var sceneId: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When arguments are missing, getString is never called and toString() turns the null into
        // the text "null". A missing key inside present arguments gives the empty default instead.
        title = arguments?.getString(Base64KeyDecoder.decryptBase64(byteArrayOf(), 88), "").toString()
        pageUrl = arguments?.getString(StringDecoder.decode(byteArrayOf(), 193), "").toString()
        sceneId = arguments?.getString(StringDecoder.decode(byteArrayOf(), 94), "").toString()
        (binding as ToolbarWebBinding).toolbar.apply {
            this.title = this@WebEmbedFragment.title
            // The tap closes the host only if the activity is a ScopedFragment; otherwise it does
            // nothing.
            setNavigationOnClickListener { (this@WebEmbedFragment.activity as? ScopedFragment)?.closeActivity() }
        }
        // Hard cast: a route that yields anything other than a ScopedDetailFragment throws
        // ClassCastException here.
        val fragment =
            RouteNavigator.getInstance().build(Base64KeyDecoder.decryptBase64(byteArrayOf(), 81))
                .withString(Base64KeyDecoder.decryptBase64(byteArrayOf(), 211), pageUrl)
                .withString(StringDecoder.decode(byteArrayOf(), 114), sceneId).navigation() as ScopedDetailFragment
        val adapter = BackgroundFragmentAdapter(childFragmentManager)
        adapter.replace(
            (binding as ToolbarWebBinding).containerLayout.id,
            fragment,
            StringDecoder.decode(byteArrayOf(), 100),
            1
        )
        adapter.commit()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ToolbarWebBinding {
        return ToolbarWebBinding.inflate(inflater, parent, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
