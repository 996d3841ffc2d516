/*
 * Turns WebView page events into updates on a shared WebViewModel. A page start sets loading and
 * pageVisible to true, a page finish clears loading and copies the title, and a main-frame error
 * hides the page. Links are either kept in the WebView, with the URL stored on the view model, or
 * handed to another activity through an Intent. LiveData values are assigned directly, which needs
 * the main thread.
 */
package app.ui.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.files.ApplicationHolder
import app.ui.log.Logger
import app.text.codec.EncodedStringResolver
import app.ui.pages.PageTag
import strings.codec.ByteStringDecoder

class PageEventClient(private val viewModel: WebViewModel) : WebViewClient() {
  override fun onPageFinished(view: WebView?, url: String?) {
    super.onPageFinished(view, url)
    Logger.info(PageTag.WEB_VIEW, EncodedStringResolver.resolve(byteArrayOf(), 48), EncodedStringResolver.resolve(byteArrayOf(), 236))
    viewModel.loading.value = false
    // With a null view, the previously published title is left as it is.
    if (view != null) {
      viewModel.title.value = view.title
    }
  }

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
    Logger.info(PageTag.WEB_VIEW, EncodedStringResolver.resolve(byteArrayOf(), 92), ByteStringDecoder.decode(byteArrayOf(), 42))
    viewModel.loading.value = true
    viewModel.pageVisible.value = true
  }
   override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
    super.onReceivedError(view, request, error)
    // errorCode and description need API 23, so error details are logged only from that level on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Logger.info(PageTag.WEB_VIEW, EncodedStringResolver.resolve(byteArrayOf(), 251), EncodedStringResolver.resolve(byteArrayOf(), 59) + error?.errorCode + ' ' + error?.description)
    }
    // Failed subresources such as images leave the page visible; only a failed main-frame load
    // hides it.
    if (request != null && request.isForMainFrame) {
      viewModel.pageVisible.value = false
    }
  }

  override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
    Logger.info(PageTag.WEB_VIEW, ByteStringDecoder.decode(byteArrayOf(), 149), EncodedStringResolver.resolve(byteArrayOf(), 88) + url)
    if (view != null && url != null) {
      var handled = true
      // Matching URLs stay in the WebView, and the base class decides; its default of false lets
      // the WebView load them.
      if (url.contains(ByteStringDecoder.decode(byteArrayOf(), 86)) || url.contains(ByteStringDecoder.decode(byteArrayOf(), 88))) {
        viewModel.url = url
        handled = super.shouldOverrideUrlLoading(view, url)
      } else {
        // Any other link is handed to the system and consumed here
        try {
            val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 130), Uri.parse(url))
            // The flag is required because the activity is started from the application context,
            // not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            val viewIntentContext = ApplicationHolder.getContext()
            viewIntentContext.startActivity(intent)
        } catch (e: java.lang.Exception) {
            // handled stays true, so the WebView skips the link even when no activity could be
            // started.
            e.printStackTrace()
        }
      }
      return handled
    }
    // A null view or URL falls back to the base-class behaviour.
    return super.shouldOverrideUrlLoading(view, url)
  }

}
