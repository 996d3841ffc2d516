/*
 * Acts as a one-argument callback. Given a p1 of type oO0O000, it calls p1's ooOO0 with the
 * fragment and a CalendarAdapter that wraps this action.
 */
package app.ui.video.pager

import android.widget.ImageView
import kotlin.jvm.internal.Lambda
import o00oOo00.oOOoOO0O.oO0O000
import app.phrase.model.holder.ValueHolder as WallpaperSaveResult
import app.ui.video.pager.WallpaperDetailFragment as AdListener

/**
 * 以当前页面为生命周期注册结果观察者
 */
internal class WallpaperDownloadAction(
    val fragment: AdListener,
    val imageView: ImageView,
) : Lambda<Unit>(1), Function1<@ParameterName(name = "it") oO0O000<WallpaperSaveResult>, Unit> {
    override fun invoke(p1: oO0O000<WallpaperSaveResult>) {
        p1.ooOO0(fragment, CalendarAdapter(this))
    }
}
