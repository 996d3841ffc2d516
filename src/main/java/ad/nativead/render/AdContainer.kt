/*
 * Holds a soft reference to a Host and finds, through it, the Activity or Context and the parent
 * container where an ad view is shown. getActivity asks the host first. If that fails, it uses the
 * parent's context and unwraps one ContextWrapper layer. addADView throws when the view or the
 * parent is missing; otherwise it swaps out the parent's children for the new view. adViewRef must
 * be set first, and once the reference is cleared every lookup gives null.
 */
package ad.nativead.render

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.sdk.ad.common.AdContainerCallback
import app.ui.host.Host
import java.lang.ref.SoftReference

class AdContainer : AdContainerCallback {
    @JvmField
    var adViewRef: SoftReference<Host>? = null

    /**
     * Null both when adViewRef was never set and when the garbage collector has cleared the soft
     * reference.
     */
    val adView: Host?
        get() = adViewRef?.get()



    fun getContext(): Context? {
        val adView = adView
        // The host's Activity comes first; the fallback is the parent's context, which need not be
        // an Activity.
        return adView?.getActivity() ?: this.adView?.getParent()?.getContext()
    }

    override fun getActivity(): Activity? {
        val adView = adView
        var activity: Activity? = adView?.getActivity()

        if (activity == null) {
            val parent = this.adView?.getParent()
            // Only one ContextWrapper level is unwrapped, so a wrapper around another wrapper ends
            // as null.
            parent?.getContext()?.let { context ->
                activity = when (context) {
                    is Activity -> context
                    is ContextWrapper -> context.baseContext as? Activity
                    else -> null
                }
            }
        }
        return activity
    }

    override fun addADView(adView: View?, ad_source: String?) {
        if (adView == null) {
            // The message ends with ad_source followed by "]", so a null ad_source shows as
            // "null".
            throw Exception(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 233) + ad_source + "]")
        }
        val parent = this.adView?.getParent()
        if (parent == null) {
            throw Exception(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 11) + ad_source + "]")
        }

        parent.apply {
            // Clearing first leaves the parent holding only the new ad view.
            removeAllViews()
            addView(adView)
        }
    }

    companion object {
        init {
            // Calls the string decoder once at class load; the result is unused.
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 208)
        }
    }
}
