/*
 * Shows short toasts centred on screen using a custom layout. They can be shown directly on the
 * main thread, or posted there from any thread.
 */
package app.toast

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.R
import app.context.AppContext

object Toaster {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun showOnMainThread(message:CharSequence?){
        // Posting to the main looper lets callers that are off the UI thread show a toast.
        handler.post(Runnable {
            Toaster.showToast(message)
        })
    }

    fun showToast(message:CharSequence?){
        if (message==null)return
        val toast = Toast(AppContext.getContext())
        // The layout's root view must be a TextView, or the cast below throws.
        val view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.base_black_toast, null)
        (view as TextView).text=message
        toast.view=view
        toast.duration=Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER,0,0)
        toast.show()
    }

}
