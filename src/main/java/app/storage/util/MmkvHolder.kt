/*
 * Lazily fetches the default MMKV instance once and caches it for reuse.
 */
package app.storage.util

import com.tencent.mmkv.MMKV

object MmkvHolder {
    val mmkv by lazy { MMKV.defaultMMKV() }
}
