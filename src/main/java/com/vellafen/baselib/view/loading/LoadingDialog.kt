/*
 * Centred, wrap-content loading dialog with an optional message that can be set before or after
 * onCreate. The setter always stores the value but only updates the text view once onCreate has
 * found it. onCreate then assigns message to itself so an earlier value is shown.
 */
package com.vellafen.baselib.view.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import base.lib.res.R

class LoadingDialog(context:Context) :
  Dialog(context, R.style.BaseLoadingDialog) {

  /**
   * Stays null until onCreate, so message writes before then are only stored.
   */
  private var messageView:TextView? = null
  var message:String? = null
    set(value) {
      field = value
      messageView?.let {
        // Null and empty strings both hide the text view rather than show a blank line.
        if (!TextUtils.isEmpty(value)) {
          it.text = value
          it.visibility = View.VISIBLE
        } else {
          it.visibility = View.GONE
        }
      }
    }

  override fun onCreate(savedInstanceState:Bundle?) {
    super.onCreate(savedInstanceState)
    window?.attributes?.apply {
      height = ViewGroup.LayoutParams.WRAP_CONTENT
      width = ViewGroup.LayoutParams.WRAP_CONTENT
      gravity = Gravity.CENTER
    }

    val loadingView = View.inflate(context, R.layout.base_progress_loading, null)
    messageView = loadingView.findViewById(R.id.loading_text_tv)

    val params = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    params.gravity = Gravity.CENTER

    setContentView(loadingView, params)
    // apply a message set before the view existed
    message = message
  }
}
