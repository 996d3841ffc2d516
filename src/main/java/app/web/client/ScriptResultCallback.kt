package app.web.client

import android.util.Log
import android.webkit.ValueCallback

/** Receives the result of the script that the page controller evaluates once a page has loaded, and logs it. */
class ScriptResultCallback(private val controller: WebPageController) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Log.d("WebPageController", "script result $value (${controller.pendingScript.value?.value})")
    }
}
