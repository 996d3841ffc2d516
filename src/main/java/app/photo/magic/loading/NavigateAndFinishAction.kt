/*
 * Int callback that ignores its argument: it opens a decoded ARouter route first and then finishes
 * the scan activity.
 */
package app.photo.magic.loading

import app.crypto.base64.Base64KeyDecoder
import app.photo.scan.ScanActivity as PhotoScanActivity
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.internal.Lambda

class NavigateAndFinishAction(
    val activity: PhotoScanActivity
) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        ARouter.getInstance().build(Base64KeyDecoder.decode(byteArrayOf(), 42)).navigation()
        activity.finish()
    }
}
