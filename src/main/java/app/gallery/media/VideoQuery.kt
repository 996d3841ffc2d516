/*
 * Reads one video row from a cursor into a MediaEntry, then runs a second query on external video
 * content to set the entry's id from the number of matching rows. All column names, the selection
 * and the folder value are decoded at runtime through StringDecoder, TextDecoder and
 * ByteDecoderUtil. getProjection supplies the columns for that follow-up query. The cursor passed
 * in must already sit on a row.
 */
package app.gallery.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.util.ByteDecoderUtil
import app.crypto.base64.StringDecoder
import app.gallery.model.MediaEntry
import support.text.TextDecoder

class VideoQuery {

    /**获取视频查询列名*/
    fun getProjection(): Array<String> {
        // Builds a three-column projection whose order follows the add calls.
        val list = ArrayList<String>()
        list.add(StringDecoder.decode(byteArrayOf(), 123))
        list.add(StringDecoder.decode(byteArrayOf(), 131))
        list.add(StringDecoder.decode(byteArrayOf(), 24))
        return list.toTypedArray()
    }

    /**读取一段视频到一个对象*/
    fun loadVideoEntry(context: Context, cursor: Cursor): MediaEntry {
        val entry = MediaEntry()
        // Each looked-up column must exist in the caller's cursor, since getColumnIndex returns -1
        // for an unknown name.
        val path = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(byteArrayOf(), 243)))
        val title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 58)))
        val column = StringDecoder.decode(byteArrayOf(), 7)
        val mimes = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 37)))
        entry.path = path
        entry.title = title
        entry.mimeType = mimes
        entry.trashedFolder = StringDecoder.decode(byteArrayOf(), 35)

        //查询数据库，获取媒体信息
        val contentResolver = context.contentResolver
        // The selection takes path as its only argument, matching the arrayOf(path) passed to
        // query.
        val sql = ByteDecoderUtil.buildSelection(
                byteArrayOf(), 218, ByteDecoderUtil.createBuilder(column))
        val query = contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, getProjection(), sql, arrayOf(path), null)
        // A null cursor from query skips this block and leaves id at the MediaEntry default.
        query?.use {
            entry.id = query.count
            if (!query.isClosed) {
                query.close()
            }
        }
        return entry
    }
}
