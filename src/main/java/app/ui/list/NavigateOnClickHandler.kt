/*
 * Click handler that stores one decoded value and then opens the ARouter route named by another
 * decoded path.
 */
package app.ui.list

import android.view.View
import app.crypto.base64.StringDecoder
import app.storage.StorageHelper
import com.alibaba.android.arouter.launcher.ARouter
import lib.strings.codec.keyed.KeyedStringDecoder

object NavigateOnClickHandler : Function1<View, Unit> {

	override fun invoke(view: View) {
            val savedValue =
                StringDecoder.Base64KeyDecoder.decryptBase64(
                    byteArrayOf(), 110
                )
            // The value is written before the route is built and opened, so it is already stored
            // when navigation starts.
            StorageHelper.saveString(savedValue)
            ARouter.getInstance()
                .build(
                    KeyedStringDecoder.decode(
                        byteArrayOf(), 132
                    )
                ).navigation()
	}
}
