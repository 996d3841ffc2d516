package app.util2

import android.os.Process
import java.io.File
import okio.buffer
import okio.source

/**
 * Finds the running process name by reading /proc/<pid>/cmdline and trimming ignorable characters
 * from both ends. An unreadable file gives an empty string. isSubProcess counts any name
 * containing a colon as a secondary process.
 */
fun getCurrentProcessName(): String {
    var processName: String? = null

    // 利用读取 proc 信息
    val pid = Process.myPid()
    val fileName = "/proc/" + pid + "/" + "cmdline"
    val file = File(fileName)
    processName = try{file.source().use { source ->
        source.buffer().use {
            it.readUtf8()
        }
    }}catch (e: Exception){
        e.printStackTrace()
        null
    }
    // 去掉首尾的不可见字符（cmdline 以 \u0000 结尾）
    if (processName != null) {
        var first = 0
        var last = processName.length - 1
        var isStart = false
        while (first <= last) {
            val ch: Char = processName[if (!isStart) first else last]
            if (Character.isIdentifierIgnorable(ch)) {
                if (!isStart) {
                    first++
                } else {
                    last--
                }
            } else {
                if (!isStart) {
                    isStart = true
                } else break
            }
        }
        processName = processName.subSequence(first, last+1).toString()
    }

    return processName?: ""
}

fun isSubProcess(procName: String): Boolean {
    return procName.indexOf(':') != -1
}
