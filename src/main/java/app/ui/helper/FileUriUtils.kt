package app.ui.helper

import android.net.Uri
import android.os.Build
import app.lifecycle.AppHolder
import app.text.codec.EncodedStringResolver
import platform.content.files.FileUriProvider
import java.io.File

object FileUriUtils {

        fun getFileUri(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= 24) {
            FileUriProvider.getUriForFile(
                AppHolder.baseAppComponent.application,
                StringDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 0),
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

        fun substringFromMarker(input: String): String {
        val marker = EncodedStringResolver.resolve(byteArrayOf(), 50)
        val index = input.indexOf(marker)
        return if (index >= 0) {
            input.substring(index)
        } else {
            ""
        }
    }
}
