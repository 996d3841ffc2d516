package app.sdk.export.wallpaper

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The provider that the route group `export` names at /export/sdk/d. No file asks anything of it beyond what ARouter
 * does with a provider (creates it and calls [init]), so it holds no more than that.
 */
@Route(path = "/export/sdk/d")
class WallpaperExportProvider : IProvider {
    override fun init(context: Context?) {
    }
}
