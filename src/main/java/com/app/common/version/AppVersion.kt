package com.app.common.version

import app.base.ext.context.getAppContext
import androidx.core.content.pm.PackageInfoCompat

/** The installed app's version, compared with a version that stored data was written for. */
object AppVersion {

    /** Compares the installed version code with [version]: 0 when equal, negative when older, positive when newer. */
    fun compareWith(version: Long): Int {
        val context = getAppContext()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return PackageInfoCompat.getLongVersionCode(info).compareTo(version)
    }
}
