package app.webjs.bridge.core

import android.annotation.SuppressLint
import android.webkit.WebView
import app.webjs.bridge.core.call.args.JsArg

/**
 * Joins a page and the app: [jsInterface] is the page's `window.java_obj`, and [caller] runs a script function
 * ([jsCode]) in the page with arguments. [containerHeight] is the height (CSS pixels) of the container that the
 * script makes.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class JsBridge(val view: WebView, jsInterface: Any) {

    var jsCode: String = ""
    var containerHeight: Int = 0

    val caller = Caller()

    init {
        view.settings.javaScriptEnabled = true
        view.addJavascriptInterface(jsInterface, "java_obj")
    }

    inner class Caller {
        /** Runs the script function [code] in the page with [args]. */
        fun call(code: String, vararg args: JsArg) {
            view.evaluateJavascript("(" + code + ")(" + args.joinToString(",") { it.toJs() } + ")", null)
        }
    }
}
