/*
 * Orders Wi-Fi scan results by descending level, so stronger signals come first: a result at -40
 * sorts before one at -70.
 */
package app.network.wifi

import android.net.wifi.ScanResult

//按信号大小进行排序
class ScanLevelComparator:Comparator<ScanResult> {
    override fun compare(p0: ScanResult, p1: ScanResult): Int {
        return p1.level.compareTo(p0.level)
    }
}
