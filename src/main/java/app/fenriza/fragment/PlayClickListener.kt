/*
 * Handles a play click by reporting an event, then, when the fragment has an activity, resolving a
 * route to an H5Play and calling canPlay with the fragment's context.
 */
package app.fenriza.fragment

import android.app.Activity
import android.view.View
import app.binding.EventDispatcher
import app.service.core.route.InstructionDispatcher
import app.text.codec.EncodedStringResolver
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import com.tz.gg.pipe.h5.H5Play
import support.text.StringDecoder

internal class PlayClickListener(private val fragment: FenriZaFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 255))
        val activity = fragment.activity
        // The check also fails for null, so a detached fragment never reaches requireContext,
        // which would throw.
        if (activity is Activity) {
            val connect = InstructionDispatcher.instance.navigate(EncodedStringResolver.resolve(byteArrayOf(), 94)) as H5Play?
            if (connect != null) {
                connect.canPlay(fragment.requireContext())
            }
        }
    }
}
