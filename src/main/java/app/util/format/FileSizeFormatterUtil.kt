package app.util.format

import app.util2.FileUtils

/** A byte count as a number and its unit, in the tiers of FileUtils. */
object FileSizeFormatterUtil {

    @JvmStatic
    fun formatTotalBytes(size: Long): String = FileUtils.formatSizeNumber(size)

    @JvmStatic
    fun getUnitLabel(size: Long): String = FileUtils.getSizeUnit(size)
}
