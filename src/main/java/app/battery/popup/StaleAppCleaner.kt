/*
 * Scans installed APKs and keeps each one whose package is enabled or whose modified time is more
 * than three days old. The kept list is sorted newest first and stored in the TabsController's
 * tabs. A colored count summary is then written to its header state. The count is read back
 * through getTabs after the set and falls back to 0 when that returns null. The method returns
 * true when it finishes.
 */
package app.battery.popup

import android.graphics.Color
import app.databinding.AppComponentHolder
import app.databinding.text.ColoredTextFormatter
import app.device.support.PairLogger
import app.lifecycle2.ErrorCodes.ApkScanner
import app.util.bytes2.concat.BuilderStringDecoder
import app.crypto.base64.StringDecoder

class StaleAppCleaner(){
    
    suspend fun clean(tabsController: TabsController): Boolean {
        // 1. Fetch all installed apps
        val apks = ApkScanner.findInstalledApks()
        
        // 2. Keep enabled apps and apps whose timestamp is more than three days old
        val filtered =apks.filter { apk ->
            val context =  AppComponentHolder.baseAppComponent.context()
            // Any exception from the lookup by apk.title, such as a package that cannot be found,
            // counts as not installed.
            val isInstalled = try {
                val pi = context.packageManager.getApplicationInfo(apk.title, 0)
                pi.enabled
            } catch (e: Exception) {
                false
            }
            
            val lastUsed = System.currentTimeMillis() - apk.modified
            PairLogger.logDebug(StringDecoder.decode(byteArrayOf(),61), StringDecoder.decode(byteArrayOf(),148) + isInstalled + StringDecoder.decode(byteArrayOf(),12) + lastUsed)
            
            // 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, and the L suffix makes the product a Long.
            val threeDaysInMillis = 3 * 24 * 60 * 60 * 1000L
            isInstalled || lastUsed > threeDaysInMillis
        }

        // 3. Sort filtered list by modified, newest first
        val sortedFiltered = filtered.sortedByDescending { it.modified }

        // 4. Update UI via TabsController
        tabsController.tabs.set(sortedFiltered)
        
        // 5. Show total count in UI
        val count = tabsController.getTabs()?.size ?: 0

        val id1 = count.toString()

        val builder = StringBuilder()
        // The builder is shared with the next call, so the count text is appended before id2 is
        // built.
        BuilderStringDecoder.appendDecodedWith(byteArrayOf(), 173, builder, id1)
        val id2 = BuilderStringDecoder.appendDecodedAndBuild(byteArrayOf(), 148, builder)
        tabsController.headerState().setSummary(ColoredTextFormatter.format(id2, arrayOf(id1),
            Color.parseColor(StringDecoder.decode(byteArrayOf(),194))))

        return true
    }


}
