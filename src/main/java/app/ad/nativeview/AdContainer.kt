/*
 * Resolves an Activity and a parent ViewGroup through the ViewHost held in host, and places ad
 * views into that parent. Once host is null, every lookup returns null and addADView throws, so
 * host must be set before use.
 */
package app.ad.nativeview

import ad.manager.loader.AdViewProvider
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ui.host.ViewHost
import app.util.bytes2.StringHelper

class AdContainer : AdViewProvider {
    var host: ViewHost? = null

    /**
     * parentView also comes from host, so the context fallback only helps when host has a parent
     * but no activity; just one ContextWrapper layer is unwrapped.
     */
    override fun getActivity(): Activity? {
        return host?.getActivity()
            ?: parentView?.context?.let { context ->
                when (context) {
                    is Activity -> context
                    is ContextWrapper -> context.baseContext as? Activity
                    else -> null
                }
            }
    }

    override fun getParentView() : ViewGroup? = host?.getParent()
    val context: Context? get() = host?.getActivity() ?: host?.getParent()?.context

    /**
     * Throws when view or parent is null, appending unitId to the message.
     */
    override fun addADView(view: View?, unitId: String?) {

        if (view == null)
            throw Exception(StringHelper.decode(",Cwð¼dï¥\u0091·\u0084U\u001B %V\u0013Äz–h\u0019é\u0085ä\u00835|\u0018*ÐÆÂÖr1") + unitId + "]")
        val _parent = parentView
        if (_parent == null)
            throw Exception(StringHelper.decode(" (EiðÉ§©aô\u0015°6Ä®®\u0085ÎÕÜÇ^%H\u001D=ëþNz½Ô7a±2¿\u0019G\u00049q\u0016ï¨Ç:)»®³»ýåånÌ2®¥\u001B\u0017J÷l8&tÝ%2") + unitId + "]")

        // Clearing first leaves the new ad as the parent's only child.
        _parent.removeAllViews()

        _parent.addView(view)
    }

    /**
     * Yields null unless the context, or its direct base context, is a FragmentActivity.
     */
    fun getFragmentActivity(): FragmentActivity? {
        val ctx = context ?: return null
        val activity = when (ctx) {
            is Activity -> ctx
            is ContextWrapper -> ctx.baseContext as? Activity
            else -> null
        }
        return activity as? FragmentActivity
    }
}
