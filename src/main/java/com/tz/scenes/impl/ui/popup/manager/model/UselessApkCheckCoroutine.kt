/*
 * Collects APK files from FileScanner and keeps those whose package is installed and enabled or
 * whose age passes the limit. It sorts them by count, largest first, and stores them in the
 * scene's tasks. It then builds a hint showing the list size and highlights that number in a
 * decoded colour. checkUselessApk logs each file's check and always returns true.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import android.graphics.Color
import com.base.common.lib.core.di.AppComponentHolder
import app.util2.SpannableHighlighter
import app.crash.LogUtil
import app.util.bytes2.concat.BuilderStringDecoder
import app.anim.overlay.FileScanner
import app.cache.dao.AccountInfo
import app.crypto.base64.StringDecoder
import java.util.Comparator

class UselessApkCheckCoroutine(private val scenes: ApkUselessPopupScenes) {

    suspend fun checkUselessApk(): Boolean{
        val app = FileScanner.findApkFiles()
        //保留对应应用已启用或存放超过3天的apk
        val filter = mutableListOf<AccountInfo>()
        for (checkFile in app) {
            // Any lookup failure, such as the package not being installed, yields false, so that
            // file is kept only by age.
            val installed = try {
                val packageInfo = AppComponentHolder.baseAppComponent.getApplication().packageManager.getApplicationInfo(checkFile.subtitle, 0)
                packageInfo.enabled
            } catch (ignore: Exception) {
                false
            }
            // sizeBytes is used as a millisecond timestamp; e.g. one four days old gives
            // 345600000, which passes the limit.
            val subTime = System.currentTimeMillis() - checkFile.sizeBytes
            LogUtil.logError(
                StringDecoder.decode(byteArrayOf(), 125),
                StringDecoder.decode(byteArrayOf(), 146) + installed + StringDecoder.decode(byteArrayOf(), 167) + subTime
            )
            // 259200000 毫秒 = 3 天
            if (installed || subTime > 259200000L) {
                filter.add(checkFile)
            }
        }
        //排序
        val sort = filter.sortedWith(ApkComparator<AccountInfo>())
        scenes.tasks.set(sort)
        // Reads the size back through getApkList() after the set, using 0 when it returns null.
        val count = (scenes.getApkList()?.size ?: 0).toString()
        val builder = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 207, builder, count)
        val hint = BuilderStringDecoder.buildDecoded(byteArrayOf(), 180, builder)
        scenes.scene.hint = SpannableHighlighter.highlight(
            hint,
            count,
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 120))
        )
        return true
    }

    class ApkComparator<T> : Comparator<AccountInfo> {
        override fun compare(o1: AccountInfo, o2: AccountInfo): Int {
            // Swapping o2 and o1 gives descending order by count.
            return compareValues(o2.count, o1.count)
        }
    }


}
