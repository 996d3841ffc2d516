/*
 * Copies WebView load progress, from 0 to 100, into the shared WebViewModel so the UI can observe
 * it.
 */
package app.ui.webview

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(private val viewModel: WebViewModel) : WebChromeClient() {
  override fun onProgressChanged(view: WebView?, newProgress: Int) {
    super.onProgressChanged(view, newProgress)
    viewModel.progress.value = newProgress
  }
}
