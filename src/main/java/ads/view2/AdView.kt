package ads.view2

import android.os.Environment
import app.base.AppComponentHolder
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder
import java.io.File

object AdView {
    private val alias = Base64KeyDecoder.decryptToString(ByteArray(0), 68)
    private val year = Base64KeyDecoder.decryptToString(ByteArray(0), 168)
    private val canonical = Base64KeyDecoder.decryptToString(ByteArray(0), 224)
    private val length = Base64KeyDecoder.decryptToString(ByteArray(0), 77)

    /** Absolute path of a file under the app's external pictures directory. */
    fun getPicturePath(): String {
        return File(AppComponentHolder.baseAppComponent.application.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath, StringDecoder.decode(ByteArray(0), 216))
            .absolutePath
    }
}
