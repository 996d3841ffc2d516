/*
 * Builds a Profile from the current row of a caller's cursor, then counts matching images in the
 * device's external MediaStore image collection. queryImage copies three text columns into the
 * profile and passes the first as the only bound argument of a selection that StringHelper
 * assembles from a decoded prefix and suffix. getProjection supplies the columns for that second
 * query, and only its row count is kept.
 */
package app.media

import android.content.Context
import android.database.Cursor
import app.crypto.base64.Base64KeyDecoder
import app.model2.Profile
import app.util.bytes2.StringHelper
import app.text.Strings

class ImageQuery {
    fun getProjection(): Array<String> {
        val arrayList = ArrayList<String>()
        arrayList.add(Base64KeyDecoder.decryptBase64(ByteArray(0), 105))
        arrayList.add(Strings.decode(ByteArray(0), 187))
        arrayList.add(Strings.decode(ByteArray(0), 91))
        arrayList.add(Strings.decode(ByteArray(0), 64))
        return arrayList.toTypedArray()
    }

    /**
     * The cursor must already sit on a row that holds all three named columns; if MediaStore
     * returns null, count keeps whatever value Profile starts with.
     */
    fun queryImage(context: Context, cursor: Cursor): Profile {
        val profile = Profile()
        val query_str = cursor.getString(
            cursor.getColumnIndex(
                Base64KeyDecoder.decryptBase64(ByteArray(0), 68)
            )
        )
        val subtitle_str = cursor.getString(
            cursor.getColumnIndex(
                Base64KeyDecoder.decryptBase64(ByteArray(0), 119)
            )
        )
        val selectionPrefix = Base64KeyDecoder.decryptBase64(ByteArray(0), 53)
        val label_str = cursor.getString(
            cursor.getColumnIndex(
                Strings.decode(ByteArray(0), 164)
            )
        )

        profile.title = query_str
        profile.subtitle = subtitle_str
        profile.label = label_str

        val query: Cursor? = context.contentResolver.query(
            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            getProjection(),
            StringHelper.finishWith(
                ByteArray(2) {
                    when(it) {
                        1 -> (-96).toByte()
                        else -> (-97).toByte()
                    }
                },
                162,
                StringHelper.newBuilder(selectionPrefix)
            ),
            arrayOf(query_str),
            null
        )
        // use closes the result cursor when the block ends, even if reading count throws.
        query?.use { cursor ->
            profile.count = cursor.count
            if (!cursor.isClosed) {
                cursor.close()
            }
        }
        return profile
    }
}
