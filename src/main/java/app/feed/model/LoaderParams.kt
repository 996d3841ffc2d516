/*
 * Holds the context, name, ad settings and enabled flag for a loader, and getActivity returns the
 * stored context.
 */
package app.feed.model

import android.content.Context
import ads.config.model.AdSettings

class LoaderParams(
        @JvmField val context: Context,
        @JvmField val name: String,
        @JvmField val options: AdSettings,
        @JvmField val enabled: Boolean
) {

    fun getActivity(): Context {
        return context
    }
}
