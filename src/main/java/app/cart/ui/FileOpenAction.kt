/*
 * Opens a clicked file in another app. It first reports a search event tagged with the current
 * favorites tab, then looks up a MIME type from the file's extension. It builds an intent for the
 * file URI with read and write grants, and starts it only when some other app can handle it. If
 * there is no MIME type, no handler, or a launch error, it shows a toast instead of throwing.
 */
package app.cart.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import app.crypto.base64.StringDecoder
import analytics.EventReporter
import app.util.ui.FileUris
import app.favorites.viewmodel.FavoriteViewModel
import app.ui.feedback.ToastUtil
import text.codec.cipher.impl.StringCipher
import java.io.File

class FileOpenAction(val owner: FileItemCallback) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        getBindItem(owner, p1)
    }

    companion object {

        private fun getBindItem(owner: FileItemCallback, filePath: String) {
            // a) 埋点：上报点击事件及当前标签
            val currentTab = (owner.fragment.getViewModel() as FavoriteViewModel).tabType

            val clickElement = StringCipher.decode(byteArrayOf(), 30)
            val tabName = when (currentTab) {
                2 -> StringDecoder.decode(byteArrayOf(), 90)
                4 -> StringCipher.decode(byteArrayOf(), 233)
                else -> StringDecoder.decode(byteArrayOf(), 226)
            }
            EventReporter.reportSearch(clickElement, tabName)


            // b) 在 Activity 上下文中，直接执行启动操作
            val context = owner.fragment.requireActivity()

            // The MIME lookup uses the returned extension with its first character removed by
            // substring(1).
            val extension = FileUris.substringAfterDot(filePath)
            val mimeTypeMap = MimeTypeMap.getSingleton()
            // An extension the platform does not know gives null, which becomes an empty string
            // and leads to the toast branch below.
            val mimeType = mimeTypeMap.getMimeTypeFromExtension(extension.substring(1)) ?: ""

            val intent = Intent(StringDecoder.decode(byteArrayOf(), 128))
            val uri = FileUris.toUri(File(filePath))
            val isMimeEmpty = mimeType.isEmpty()
            if (isMimeEmpty) {
                ToastUtil.showToast(StringCipher.decode(byteArrayOf(), 182))
                return
            } else if (StringDecoder.decode(byteArrayOf(), 129) == mimeType) {
                intent.setData(uri)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), 184), true)
            } else {
                intent.setDataAndType(uri, mimeType)
            }

            // The grants let the receiving app read and write the file behind the URI without its
            // own storage access.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // ActivityNotFoundException and SecurityException are both RuntimeExceptions, so they
            // must be caught before the final RuntimeException clause, or they would get its
            // generic toast.
            try {
                val pm = context.getPackageManager()

                val resolveInfoList = pm.queryIntentActivities(intent, 0)

                // 没有可处理的应用，或唯一能处理的就是本应用时，不跳转
                if (resolveInfoList.isEmpty() || (resolveInfoList.size == 1 && context.getApplicationInfo().packageName == resolveInfoList[0].activityInfo.packageName)) {
                    ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 188))
                } else {
                    context.startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                ToastUtil.showToast(StringCipher.decode(byteArrayOf(), 99))
            } catch (e: SecurityException) {
                ToastUtil.showToast(StringCipher.decode(byteArrayOf(), 171))
            } catch (e: RuntimeException) {
                ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 208))
            }
        }
    }
}
