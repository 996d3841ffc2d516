/*
 * Builds a Uri for a File, choosing the method by API level, and trims a string so that it starts
 * at a resolved marker.
 */
package app.ui.helper

import android.net.Uri
import android.os.Build
import app.base.AppComponentHolder
import app.text.codec.EncodedStringResolver
import androidx.core.content.FileProvider
import java.io.File

object FileUriUtils {

        fun getFileUri(file: File): Uri {
        // From API 24 on, FileProvider makes the Uri from the Application and a resolved
        // authority; older levels get a plain file Uri.
        return if (Build.VERSION.SDK_INT >= 24) {
            FileProvider.getUriForFile(
                AppComponentHolder.baseAppComponent.application,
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
        // The marker stays at the start of the result; without a match the result is empty, not
        // the input.
        return if (index >= 0) {
            input.substring(index)
        } else {
            ""
        }
    }
}
