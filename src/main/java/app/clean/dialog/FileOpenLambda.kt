/*
 * Opens the file at a given path in another app and reports each failure as a toast instead of an
 * exception. First it writes a record whose value depends on the sort model's selected index. Then
 * it looks up the MIME type from the file's suffix and builds an intent that carries a URI for the
 * file. It starts that intent only when some activity outside this app can handle it.
 */
package app.clean.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ResolveInfo
import android.webkit.MimeTypeMap
import app.toast.Toaster
import app.storage6.DataStore
import app.ui.helper.FileUriUtils
import sort.viewmodel.SortViewModel
import app.text.codec.EncodedStringResolver
import app.util.ByteDecoderUtil
import java.io.File

class FileOpenLambda(@JvmField val fragment: DocumentSortFragment) : (String) -> Unit {
    override fun invoke(path: String) {

        // mModel must be a SortViewModel. Index 2 and index 4 each map to their own value, and
        // every other index shares a third value.
        val mode = (fragment.mModel as SortViewModel).selectedIndex
        val recordValue =
            when (mode) {
                2 -> {
                    EncodedStringResolver.resolve(byteArrayOf(), 60)
                }

                4 -> {
                    ByteDecoderUtil.decode(byteArrayOf(), 86)
                }

                else -> {
                    ByteDecoderUtil.decode(byteArrayOf(), 30)
                }
            }
        // The record is written before the file is checked, so it changes even when the file later
        // turns out to be unopenable.
        DataStore.updateRecord(EncodedStringResolver.resolve(byteArrayOf(), 214), recordValue)


        val activity =
            fragment.requireActivity()

        val uspFile = FileUriUtils.substringFromMarker(path)
        // The first character of the suffix is dropped before the MIME lookup.
        val ext = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            uspFile.substring(1)
        )

        val sendIntent = Intent(EncodedStringResolver.resolve(byteArrayOf(), 51))

        val uri = FileUriUtils.getFileUri(File(path))

        val type = ext ?: ""
        when {
            // With no known MIME type, no intent is built further and only the toast is shown.
            ext == null || ext.isEmpty() -> {
                Toaster.showOnMainThread(
                    EncodedStringResolver.resolve(byteArrayOf(), 192)
                )
                return
            }

            // One specific type gets only the data URI and a boolean extra, so the intent carries
            // no type. Every other type is set with setDataAndType.
            ByteDecoderUtil.decode(byteArrayOf(), 181) == type -> {
                sendIntent.setData(uri)
                sendIntent.putExtra(ByteDecoderUtil.decode(byteArrayOf(), 33), true)
            }

            else -> {
                sendIntent.setDataAndType(uri, type)
            }
        }

        sendIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            val resInfoList: List<ResolveInfo> =
                activity.packageManager.queryIntentActivities(sendIntent, 0)

            // Only start when some app other than this one can handle the intent
            when {
                resInfoList.isEmpty() -> {
                    Toaster.showOnMainThread(
                        EncodedStringResolver.resolve(byteArrayOf(), 98)
                    )
                }

                // A single match that is this app itself counts as no handler, so the file is
                // never opened back in this app.
                resInfoList.size == 1 && activity.applicationInfo.packageName ==
                    resInfoList[0].activityInfo.packageName -> {
                    Toaster.showOnMainThread(
                        EncodedStringResolver.resolve(byteArrayOf(), 98)
                    )
                }

                else -> {
                    activity.startActivity(sendIntent)
                }
            }
        } catch (e: ActivityNotFoundException) {
            Toaster.showOnMainThread(
                EncodedStringResolver.resolve(byteArrayOf(), 140)
            )
        } catch (securityException: SecurityException) {
            Toaster.showOnMainThread(
                ByteDecoderUtil.decode(byteArrayOf(), 55)
            )
        } catch (runtimeException: RuntimeException) {
            // ActivityNotFoundException and SecurityException are both RuntimeExceptions, so this
            // last clause only catches what the earlier two miss.
            Toaster.showOnMainThread(
                ByteDecoderUtil.decode(byteArrayOf(), 37)
            )
        }
    }
}
