/*
 * Subclasses DiskKvFactory and holds two lazily built stores: a PreferenceStore made by KvCreator
 * and a FileDiskKv bound to the given context.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import app.feed.core.data.model.DiskKvFactory
import app.feed.model.PreferenceStore

class DefaultDiskKvFactory(private val context: Context) : DiskKvFactory() {

    /**
     * A Function0 object, so it can be passed directly to lazy(), which calls invoke once on first
     * access.
     */
    object KvCreator: Function0<PreferenceStore> {
        override fun invoke(): PreferenceStore {
            return PreferenceStore()
        }
    }

    @Suppress("ConstPropertyName")
    private val providerLazy: Lazy<PreferenceStore> = lazy(KvCreator)
    @Suppress("ConstPropertyName")
    private val fileKvLazy: Lazy<FileDiskKv> = lazy {
        FileDiskKv(context)
    }
}
