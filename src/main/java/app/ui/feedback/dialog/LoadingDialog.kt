/*
 * A centered, wrap-content loading dialog whose optional text line is shown only when the message
 * is non-empty.
 */
package app.ui.feedback.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.R

class LoadingDialog(context: Context) : Dialog(context, R.style.BaseLoadingDialog) {
    var messageView: TextView? = null
    private var message: String? = null
    /**
     * Before onCreate messageView is still null, so the message is only stored and onCreate
     * applies it later.
     */
    fun setMessage(message: String?) {
        this.message = message
        messageView?.run {
            var visibility = View.GONE
            // Null or empty text hides the view rather than leaving a blank line.
            if (!TextUtils.isEmpty(message)) {
                this.text = message
                visibility = View.VISIBLE;
            }
            this.visibility = visibility
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is sized to wrap its content and centered before the content view is set.
        window?.attributes?.run {
            this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            this.width = ViewGroup.LayoutParams.WRAP_CONTENT
            this.gravity = Gravity.CENTER
        }
        val view = View.inflate(context, R.layout.base_progress_loading, null)
        messageView = view.findViewById(R.id.loading_text_tv)
        val linearParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        linearParams.gravity = Gravity.CENTER
        this.setContentView(view, linearParams)
        // Applies any message set before the view existed.
        setMessage(message)
    }
}
