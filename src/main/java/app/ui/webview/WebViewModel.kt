/*
 * Holds WebView page state as LiveData, which PageEventClient and ProgressChromeClient write and
 * the UI observes. url is a plain field, recorded when PageEventClient keeps a link in the
 * WebView.
 */
package app.ui.webview

import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import app.api.ui.BaseViewModel
import app.text.codec.EncodedStringResolver

class WebViewModel : BaseViewModel() {
  var url: String? = null
  val title = MutableLiveData<String>()
  val loading = MutableLiveData<Boolean>()
  val progress = MutableLiveData<Int>()
  val pageVisible = MutableLiveData<Boolean>()

  fun openUrl(webView: WebView, newUrl: String) {
    webView.loadUrl(newUrl)
  }

  companion object {
    const val MARKER = 0

    init {
      EncodedStringResolver.resolve(byteArrayOf(), 254)
    }
  }
}
