/*
 * Builds a MediaEntry from the current row of a media cursor and adds a count from a second
 * MediaStore query. readItem reads path, name and MIME type from the given cursor. It then queries
 * external images using the projection from getProjection and a selection bound to that path, and
 * stores the number of matching rows in the entry's id.
 */
package app.gallery.media

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore

import app.gallery.model.MediaEntry

class MediaItemLoader {

    fun readItem(context: Context, cursor: Cursor): MediaEntry {
        val item = MediaEntry()
        // The cursor must contain these columns, because getColumnIndex returns -1 for a missing
        // one and getString then throws.
        val path = cursor.getString(cursor.getColumnIndex(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 94)))
        val name = cursor.getString(cursor.getColumnIndex(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 199)))
        val selectionPrefix = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 8)
        val mime = cursor.getString(cursor.getColumnIndex(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 106)))

        item.path = path
        item.title = name
        item.mimeType = mime

        // The path is passed as a selection argument instead of being joined into the selection
        // text.
        val albumSelection = oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooooooO0(
            byteArrayOf(), 84,
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o00O0O0O(selectionPrefix)
        )
        // Counts the images matched by this item's path
        val media = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, getProjection(), albumSelection,
            arrayOf(path), null
        )

        // If the query returns null, id keeps its default and the entry is still returned.
        media?.use { album ->
            item.id = album.count
            if (!album.isClosed) album.close()
        }
        return item
    }

    fun getProjection(): Array<String> {
        val list = ArrayList<String>()
        list.add(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 36))
        list.add(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 201))
        list.add(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 131))
        list.add(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 61))
        return list.toTypedArray()
    }
}
