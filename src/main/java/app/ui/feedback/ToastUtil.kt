/*
 * Shows a short, centered toast whose view is a TextView inflated from a layout, using the
 * application context; postToast sends the same call through a main-looper handler so it can be
 * issued from any thread.
 */
package app.ui.feedback

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.base.ext.context.getAppContext
import app.ui.R

object ToastUtil {
    val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    fun postToast(message: CharSequence?) {
        mainHandler.post {
            show(message)
        }
    }

    fun show(message: CharSequence?) {
        // A null message shows nothing.
        message?.run {
            val toast = Toast(getAppContext())
            val textEntity =
                LayoutInflater.from(getAppContext())
                    .inflate(R.layout.base_black_toast, null) as TextView
            textEntity.text = message
            toast.view = textEntity
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
