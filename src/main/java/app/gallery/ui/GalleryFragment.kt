package app.gallery.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.listeners.ViewFactory
import app.ui.host.model.PageInfo
import cn.roandroidqc.dllctsaio.R

/** The gallery's native ad view, which the recycle-confirm dialog hands to its banner loader: the gallery's native render layout. */
class GalleryFragment : ViewFactory {
    override fun createView(context: Context, nativeAdContainer: ViewGroup, pageInfo: PageInfo): View =
        LayoutInflater.from(context).inflate(R.layout.drarerio_gallery_native_render, nativeAdContainer, false)
}
