/*
 * Orders Wi-Fi scan results by signal level, strongest first.
 */
package app.scene.data.source.impl

import android.net.wifi.ScanResult
import java.util.Comparator

class WifiLevelComparator : Comparator<ScanResult> {
    override fun compare(a: ScanResult, b: ScanResult): Int {
        // The arguments are swapped to sort in descending order, so levels -40 and -70 sort with
        // -40 first.
        return b.level.compareTo(a.level)
    }
}
