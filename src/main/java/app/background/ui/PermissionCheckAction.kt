/*
 * Click handler that first reports a decoded label joined with the app channel, then branches on
 * that channel. When the channel matches one decoded value it dispatches an event and shows a
 * ShareDialogFragment; for any other channel it shows a short custom Toasty message instead.
 */
package app.background.ui

import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.share.dialog.ShareDialogFragment
import app.cache2.AppProxy
import app.binding.EventDispatcher
import app.changebackground.edit.BackgroundEditActivity
import app.crypto.base64.StringDecoder
import app.core.report.Reporter
import app.router.AppComponentRegistry
import es.dmoral.toasty.R
import es.dmoral.toasty.Toasty
import oOoOOOo.oo0O0OoO.o000ooO0

internal class PermissionCheckAction(private val activity: BackgroundEditActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        Reporter.client.report(o000ooO0.oO0oOOOo(byteArrayOf(), 200) + AppProxy.instance.channel)
        // Only this exact channel value reaches the share dialog; every other channel falls
        // through to the toast.
        if (AppProxy.instance.channel == StringDecoder.decode(byteArrayOf(), 40)) {
            EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 104))
            val dialog = ShareDialogFragment()
            dialog.observe(activity.supportFragmentManager, o000ooO0.oO0oOOOo(byteArrayOf(), 202))
        } else {
            val text = StringDecoder.decode(byteArrayOf(), 189)
            val application = AppComponentRegistry.baseAppComponent.application()
            // The toast is built on the application context rather than the activity, with an info
            // icon and colours from Toasty's resources; the final two flags keep the icon shown
            // and the background tinted.
            Toasty.custom(
                application,
                text,
                AppCompatResources.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
                ContextCompat.getColor(application, R.color.infoColor),
                ContextCompat.getColor(application, R.color.defaultTextColor),
                Toast.LENGTH_SHORT,
                true,
                true
            )
                .show()
        }
    }
}
