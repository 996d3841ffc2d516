/*
 * Samples download speed from TrafficStats and offers two helpers that turn a byte count into text
 * by threshold. getSpeed keeps the previous byte count and timestamp in two shared volatile
 * fields, so each call measures against the one before and then overwrites them. formatBytes
 * scales by powers of 1024 before formatting, and describeSize maps a size to one of six fixed
 * strings.
 */
package app.shell.traffic

import android.net.TrafficStats
import app.base.ext.context.getAppContext
import java.util.Locale

object TrafficUtils {

    /**
     * Runs once, when the object is first accessed.
     */
    init {
        OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 240)
    }

    /**
     * Both start at 0, so the first getSpeed call spans all received bytes since the epoch and
     * yields a value near zero.
     */
    @JvmField
    @Volatile
    var lastRxBytes = 0L

    @JvmField
    @Volatile
    var lastTimeMillis = 0L

    @JvmStatic
    fun getSpeed():Long{
        // 本应用 UID 流量统计不可用时记为 0，否则取设备总接收字节数
        val uid: Int = getAppContext().applicationInfo.uid
        val currentRxBytes = if (TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED.toLong()) {
            0L
        } else {
            (TrafficStats.getTotalRxBytes());
        }
        // 获取当前时间
        val currentTimeMillis = System.currentTimeMillis();
        // 计算时间间隔和字节数变化
        val timeInterval: Long = (currentTimeMillis - lastTimeMillis);
        val rxBytesDiff: Long = currentRxBytes - lastRxBytes;

        // 计算每秒字节数
        val speed = (rxBytesDiff * 1000.0f / timeInterval);

        LogWriter.instance.logWarn(
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 250),
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 102) + rxBytesDiff +
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 41) + timeInterval +
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 28) + speed,
        )

        // 更新上一次的字节数和时间
        lastTimeMillis = currentTimeMillis;
        lastRxBytes = currentRxBytes;

        return speed.toLong()
    }

    /**
     * 格式化B
     */
    @JvmStatic
    fun formatBytes(byte: Long):String{
        return when {
            // Tests are strict, so exactly 1024 bytes reaches the last branch, while 1536 bytes
            // passes 1.5 to the third format.
            byte > 1073741824 ->{
                String.format(Locale.getDefault(), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 186), byte/1024f/1024f/1024f);
            }
            byte > 1048576 ->{
                String.format(Locale.getDefault(), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 234), byte/1024f/1024f);
            }
            byte > 1024 ->{
                String.format(Locale.getDefault(), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 132), byte/1024f);
            }
            else ->{
                String.format(Locale.getDefault(), o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 243), byte*1f);
            }
        }
    }

    /**
     * 检查大小
     */
    @JvmStatic
    fun describeSize(size: Long): String {
        return when {
            // Checked from largest down: 614400 bytes fails the 10 MiB and 1 MiB tests and matches
            // the 512 KiB branch.
            size > 10 * 1024 * 1024 -> {
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 35)
            }
            size > 1024 * 1024 -> {
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 154)
            }
            size > 512 * 1024 -> {
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 249)
            }
            size > 100 * 1024 -> {
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 180)
            }
            size > 1024 -> {
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 107)
            }
            else -> {
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 139)
            }

        }
    }
}
