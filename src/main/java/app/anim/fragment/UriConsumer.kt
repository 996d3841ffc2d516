/*
 * SceneFragment passes this to DeepLinkHandler as a consumer that ignores each Uri.
 */
package app.anim.fragment

import android.net.Uri
import oOO0oOOo.oO0OOOO0.oO0OOOO0.OooOOO0.oOoOo0

object UriConsumer : oOoOo0<Uri> {
    // 链接处理结果不做任何处理
    override fun accept(value: Uri) {
    }
}
