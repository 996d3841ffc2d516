/*
 * Holds one entry's texts, key, byte size, optional icon and count as an immutable record.
 */
package app.cache.dao

import android.graphics.drawable.Drawable

data class AccountInfo(
    val title: String,
    val subtitle: String,
    val key: String,
    val sizeBytes: Long,
    val icon: Drawable?,
    val count: Long,
    val summary: String,
)
