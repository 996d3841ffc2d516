/*
 * Counterpart of ImageQuery for videos: copies three columns of the caller's current row into a
 * new Profile, sets a decoded tag, and stores how many rows of the external MediaStore video
 * collection match the first value. The selection is built with StringHelper.completeWith instead
 * of finishWith, and the projection has three entries.
 */
package app.media

import android.content.Context
import android.database.Cursor
import app.crypto.base64.Base64KeyDecoder
import app.model2.Profile
import app.util.bytes2.StringHelper
import app.text.Strings

class VideoQuery {
    fun getProjection(): Array<String> {
        val arrayList = ArrayList<String>()
        arrayList.add(Strings.decode(ByteArray(0), 134))
        arrayList.add(Strings.decode(ByteArray(0), 234))
        arrayList.add(Strings.decode(ByteArray(0), 105))
        return arrayList.toTypedArray()
    }

    fun queryVideo(context: Context, cursor: Cursor): Profile {
        val profile = Profile()

        // The title column name is decoded from the same arguments as the second projection entry.
        val query_str = cursor.getString(cursor.getColumnIndex(Strings.decode(ByteArray(0), 234)))
        val subtitle_str = cursor.getString(cursor.getColumnIndex(Strings.decode(ByteArray(0), 251)))
        val selectionPrefix = Strings.decode(ByteArray(0), 191)
        val label_str = cursor.getString(cursor.getColumnIndex(Strings.decode(ByteArray(0), 155)))

        profile.title = query_str
        profile.subtitle = subtitle_str
        profile.label = label_str
        profile.tag = Base64KeyDecoder.decryptBase64(ByteArray(0), 99)

        val query: Cursor? = context.contentResolver.query(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, getProjection(), StringHelper.completeWith(ByteArray(0), 253, StringHelper.newBuilder(selectionPrefix)), arrayOf(query_str), null)
        // A null cursor from the resolver leaves count unset by this method.
        query?.use { cursor ->
            profile.count = cursor.count
            if (!cursor.isClosed) {
                cursor.close()
            }
        }
        return profile
    }
}
