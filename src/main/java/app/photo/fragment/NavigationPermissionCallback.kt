/*
 * Acts on a permission result: when granted it navigates to a route through ARouter, otherwise it
 * shows a short toast using the context from AppHolder.
 */
package app.photo.fragment

import android.widget.Toast
import app.common.di.AppHolder
import app.crypto.base64.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import text.codec.cipher.impl.StringCipher

object NavigationPermissionCallback : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        // Non-Boolean input throws ClassCastException.
        val isGranted = p1 as Boolean
        if (isGranted) {
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 196))
                .navigation()
        } else {
            val context = AppHolder.baseAppComponent.getContext()
            Toast.makeText(context, StringCipher.decode(byteArrayOf(), 190), Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}
