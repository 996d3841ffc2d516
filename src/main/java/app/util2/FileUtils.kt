/*
 * Converts path strings to files, deletes files and whole directory trees, and turns byte counts
 * into short readable sizes. The delete overloads go through toFile, so a null or empty path gives
 * false, and a directory is handed to deleteRecursively, which removes children depth-first before
 * the parent. The three size methods share the same bands: each unit starts at 1000 of the smaller
 * unit rather than 1024, and fewer decimals are shown as the value grows within a unit.
 */
package app.util2

import java.io.File
import java.util.Locale

object FileUtils {

    fun toFile(filePath: String?): File? {
        return if (filePath != null && filePath.isNotEmpty()) File(filePath) else null
    }

    fun delete(filePath: String?): Boolean {
        return delete(toFile(filePath))
    }

    /**
     * Returns true when the file is already missing or a regular file is deleted, and false when
     * deletion fails or the path exists but is neither a file nor a directory.
     */
    fun delete(file: File?): Boolean {
        if (file == null) return false

        return if (file.isDirectory)
            deleteRecursively(file)
        else if (!file.exists() || file.isFile && file.delete())
            true
        else
            false
    }

    /**
     * Stops at the first child that cannot be deleted and keeps the deletions already made; a null
     * listFiles result is treated like an empty directory, so only the final src.delete reports
     * that failure.
     */
    fun deleteRecursively(src: File): Boolean {
        if (!src.exists()) {
            return true
        }

        if (!src.isDirectory) {
            return false
        }

        val files = src.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (item in files) {
                if (item.isFile) {
                    if (!item.delete()) {
                        return false
                    }
                } else if (item.isDirectory && !deleteRecursively(item)) {
                    return false
                }
            }
        }

        return src.delete()
    }


    /**
     * Uses the same bands as formatSize but adds no unit, so pair it with getSizeUnit. For
     * example, 5000 gives 5000/1024 = 4.88 and 500000 gives 488 after truncation. The default
     * locale may print a comma as the decimal separator.
     */
    fun formatSizeNumber(size: Long): String {
        return if (size < 1000) {
            String.format(Locale.getDefault(),
                    "%d", size)
        } else if (size < 1024 * 10) {
            String.format(Locale.getDefault(),
                    "%1.2f", size / 1024f)
        } else if (size < 1024 * 100) {
            String.format(Locale.getDefault(),
                    "%1.1f", size / 1024f)
        } else if (size < 1024 * 1000) {
            String.format(Locale.getDefault(),
                    "%d", (size / 1024f).toInt())
        } else if (size < 1024 * 1024 * 10) {
            String.format(Locale.getDefault(),
                    "%1.2f", size / 1024f / 1024)
        } else if (size < 1024 * 1024 * 100) {
            String.format(Locale.getDefault(),
                    "%1.1f", size / 1024f / 1024)
        } else if (size < 1024L * 1024 * 1000) {
            String.format(Locale.getDefault(),
                    "%d", (size / 1024f / 1024).toInt())
        } else if (size < 1024L * 1024 * 1024 * 10) {
            String.format(Locale.getDefault(),
                    "%1.2f", size / 1024f / 1024 / 1024)
        } else if (size < 1024L * 1024 * 1024 * 100) {
            String.format(Locale.getDefault(),
                    "%1.1f", size / 1024f / 1024 / 1024)
        } else if (size < 1024L * 1024 * 1024 * 1000) {
            String.format(Locale.getDefault(),
                    "%d", (size / 1024f / 1024 / 1024).toInt())
        } else {
            String.format(Locale.getDefault(),
                    "%1.2f", size / 1024f / 1024 / 1024 / 1024)
        }
    }

    /**
     * For example, 1500 gives 1500/1024 = 1.4648, shown as 1.46KB, and 1000 gives 0.98KB because
     * the KB band begins at 1000 bytes, not 1024.
     */
    fun formatSize(size: Long): String {
        return if (size < 1000) {
            String.format(Locale.getDefault(),
                    "%dB", size)
        } else if (size < 1024 * 10) {
            String.format(Locale.getDefault(),
                    "%1.2fKB", size / 1024f)
        } else if (size < 1024 * 100) {
            String.format(Locale.getDefault(),
                    "%1.1fKB", size / 1024f)
        } else if (size < 1024 * 1000) {
            String.format(Locale.getDefault(),
                    "%dKB", (size / 1024f).toInt())
        } else if (size < 1024 * 1024 * 10) {
            String.format(Locale.getDefault(),
                    "%1.2fMB", size / 1024f / 1024)
        } else if (size < 1024 * 1024 * 100) {
            String.format(Locale.getDefault(),
                    "%1.1fMB", size / 1024f / 1024)
        } else if (size < 1024L * 1024 * 1000) {
            String.format(Locale.getDefault(),
                    "%dMB", (size / 1024f / 1024).toInt())
        } else if (size < 1024L * 1024 * 1024 * 10) {
            String.format(Locale.getDefault(),
                    "%1.2fGB", size / 1024f / 1024 / 1024)
        } else if (size < 1024L * 1024 * 1024 * 100) {
            String.format(Locale.getDefault(),
                    "%1.1fGB", size / 1024f / 1024 / 1024)
        } else if (size < 1024L * 1024 * 1024 * 1000) {
            String.format(Locale.getDefault(),
                    "%dGB", (size / 1024f / 1024 / 1024).toInt())
        } else {
            String.format(Locale.getDefault(),
                    "%1.2fTB", size / 1024f / 1024 / 1024 / 1024)
        }
    }

    /**
     * Its bands line up with the unit changes in formatSize; the MB limit 1024*1024*1000 =
     * 1048576000 is computed as an Int and still fits, while the larger limits need Long.
     */
    fun getSizeUnit(fileSize: Long): String {
        return if (fileSize < 1000) {
            "B"
        } else if (fileSize < 1024 * 1000) {
            "KB"
        } else if (fileSize < 1024 * 1024 * 1000) {
            "MB"
        } else if (fileSize < 1024L * 1024 * 1024 * 1000) {
            "GB"
        } else {
            "TB"
        }
    }

}
