/*
 * Lazily computes and caches screen size and dp-to-pixel values using the application from
 * AppComponentHolder. Each getter keeps its first result in a private field, with 0 meaning not
 * yet computed. Because init already needs the context, baseAppComponent must be set before
 * DeviceInfo is first used.
 */
package app.base

import android.content.Context
import contextHelper.util.display.DensityUtils

object DeviceInfo {
    val contextLazy: Lazy<Context> = lazy {
        AppComponentHolder.baseAppComponent.application
    }

    private var _cachedScreenWidth = 0
    val screenWidth
        get() = _cachedScreenWidth.takeIf { it != 0 }
            ?: context.resources.displayMetrics.widthPixels.also { _cachedScreenWidth = it }

    private var _cachedScreenHeight = 0
    val screenHeight
        get() = _cachedScreenHeight.takeIf { it != 0 }
            ?: context.resources.displayMetrics.heightPixels.also { _cachedScreenHeight = it }

    private var _cachedDp48 = 0

    private var _cachedDp24 = 0

    val context: Context get() = contextLazy.value

    /** The gap kept between list items (48dp). */
    val viewPadding get() = _cachedDp48.takeIf { it != 0 }
        ?: DensityUtils.dpToPx(context, 48).also { _cachedDp48 = it }
    val dp24 get() = _cachedDp24.takeIf { it != 0 }
        ?: DensityUtils.dpToPx(context, 24).also { _cachedDp24 = it }

    init {
        DensityUtils.dpToPx(context, 48)
    }
}
