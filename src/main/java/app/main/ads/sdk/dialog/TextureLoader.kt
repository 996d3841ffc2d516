package app.main.ads.sdk.dialog

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import ad.loader.core.AdLoader
import app.core.values.ValueConsumer

/**
 * Loads an ad by its id through the app's AdLoader; with [show], a screen that is an activity
 * shows it over its content at once. [callback] gets the load results.
 */
object TextureLoader {

    @JvmStatic
    fun load(context: Context, adId: String, show: Boolean, callback: ValueConsumer<*>?) {
        if (show && context is Activity && context is LifecycleOwner) {
            AdLoader.getInstance().loadInActivity(adId, context, context, callback)
        } else {
            AdLoader.getInstance().load(adId, callback)
        }
    }
}
