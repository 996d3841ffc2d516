/*
 * Compresses the picture at path, then turns the result into a rotated, optionally mirrored and
 * size-capped bitmap for the shared ChangeBgViewState. compress picks and creates a cache
 * directory, stores it and a value of 100 on the request object, and attaches a callback before
 * the final param.oO0OOOO0() call hands the request off. The callback's methods write to
 * state.compressResult by launching on the main dispatcher: null on start and on error, and a
 * Resource.Success holding the path, bitmap and Base64 text of the output file.
 */
package app.changebg.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import java.io.File
import app.media.ads.view.AdPoolManager as EntryType
import app.media.parcel.BitmapEntry
import com.app.editor.common.util.AppLog
import app.bridge.ImageUtils
import app.resource.state.Resource
import com.base.framework.core.common.di.AppComponentHolder
import support.text.TextDecoder
import app.crypto.base64.Base64KeyDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oOo00OO
import oO0oo0oo.oO0OOOO0.oO0OOOO0.OooOOO0_2
import oO0oo0oo.oO0OOOO0.oO0OOOO0.OooooOo
import oO0oo0oo.oO0OOOO0.oO0OOOO0.ooOO0.oO0OOOO0

class CompressCoroutine(
    private val state: ChangeBgViewState,
    private val context: Context,
    private val path: String,
    private val rotation: Int,
    private val mirror: Int
) {
    fun compress() {


        val param = oO0OOOO0(context)
        param.OooOOO0.add(OooOOO0_2(param, path))

        var cachePath: String
        // Depending on the storage state and whether external storage is removable, the cache goes
        // under the app's internal filesDir or under getExternalFilesDir(""), each with a decoded
        // suffix appended.
        if (Base64KeyDecoder.decryptBase64(byteArrayOf(), 22) != Environment.getExternalStorageState()
            && Environment.isExternalStorageRemovable()
        ) {
            val file =
                AppComponentHolder.baseAppComponent.context().filesDir
            cachePath =
                TextDecoder.appendDecoded(byteArrayOf(), 29, StringBuilder().append(file.absolutePath)
            )
        } else {

            cachePath = AppComponentHolder.baseAppComponent.context().getExternalFilesDir("")?.absolutePath +
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 111)
        }

        // 文件路径
        val file = File(cachePath)
        // The directory and any missing parents are created before the path is stored on the
        // request.
        if (!file.exists()) {
            file.mkdirs()
        }
        param.oOOOO = cachePath
        param.oO0oo0O = 100
        param.oOoOo0 = object :
            OooooOo {
            override fun onError(throwable: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    state.compressResult.oOoOo00O(null)

                    AppLog.logger().log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 96) + throwable?.message)
                }
            }

            override fun oO0OOOO0(file: File?) {
                AppLog.logger()
                    .log(oOo00OO(byteArrayOf(), 81) + file?.path + oOo00OO(byteArrayOf(), 102) + file?.length())
                var bitmap: Bitmap? = null
                if (file != null && file.exists()) {
                    val matrix = Matrix()
                    // Rotation is negated, so a positive value turns the picture
                    // counter-clockwise; a mirror of 0 adds a horizontal flip.
                    matrix.postRotate(-rotation.toFloat()) //逆时针旋转
                    if (mirror == 0) {
                        matrix.postScale(-1f, 1f) //镜像
                    }
                    var mBitmap: Bitmap = BitmapFactory.decodeFile(file.path)

                    //图片宽高太大时处理
                    var width = mBitmap.width
                    var height = mBitmap.height;
                    // Both sides shrink by 20% per pass until neither exceeds 2000 px, which keeps
                    // the aspect ratio close. For example, 3000x2000 becomes 2400x1600, then
                    // 1920x1280, where the loop stops.
                    while (height > 2000 || width > 2000) {
                        width = (width * 0.80f).toInt()
                        height = (height * 0.80f).toInt()
                    }
                    //缩放到上面算出的宽高
                    matrix.preScale(width.toFloat() / mBitmap.width, height.toFloat() / mBitmap.height)
                    bitmap = Bitmap.createBitmap(
                        mBitmap,
                        0,
                        0,
                        mBitmap.width,
                        mBitmap.height,
                        matrix,
                        true
                    );
                }
                AppLog.logger()
                    .log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 38) + bitmap?.width + Base64KeyDecoder.decryptBase64(byteArrayOf(), 90) + bitmap?.height)
                // When the file is null or missing, bitmap stays null, and a Success carrying a
                // null bitmap is still posted.
                val base64 = ImageUtils.bitmapToBase64(bitmap)
                val bitmapEntry = BitmapEntry(file?.path, bitmap, base64, EntryType.COMPRESSED)
                GlobalScope.launch(Dispatchers.Main) {
                    state.compressResult.oOoOo00O(Resource.Success(bitmapEntry))
                }
            }

            override fun onStart() {
                GlobalScope.launch(Dispatchers.Main) {
                    state.compressResult.oOoOo00O(null)
                    AppLog.logger().log(Base64KeyDecoder.decryptBase64(byteArrayOf(), 200))
                }
            }


        }
        param.oO0OOOO0()
    }


}
