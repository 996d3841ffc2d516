/*
 * Registered under the route /h5/play, it opens WebDrawActivity for both the H5Play and
 * H5DrawProvider entry points and reports whether the launch succeeded; init does nothing.
 */
package app.databinding.mapper3

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.h5.H5DrawProvider
import app.webad.WebDrawActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play

@Route(path = "/h5/play")
class H5PlayProvider : H5DrawProvider, H5Play {

    /** The player's entry (H5Play): opens the H5 draw page. */
    override fun canPlay(context: Context): Boolean = openH5Draw(context)

    override fun openH5Draw(context: Context): Boolean {
        val intent = Intent(context, WebDrawActivity::class.java)

        // 加入flag
        if (context !is Activity) {
            // A non-Activity context has no task to start into, so a new task is requested.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        try {
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
        }
        return false
    }

    override fun init(context: Context) {
    }
}
