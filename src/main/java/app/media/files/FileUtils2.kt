package app.media.files

import java.io.File
import java.util.Locale

/** File kinds by name suffix, and the storage paths and deletions of the cleaning screens. */
object FileUtils2 {
    private val AUDIO = listOf(".mp3", ".wav", ".aac", ".flac", ".ogg", ".m4a", ".amr", ".wma")
    private val DOCUMENT = listOf(".txt", ".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".wps")
    private val IMAGE = listOf(".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp", ".heic")
    private val ZIP = listOf(".zip", ".rar", ".7z", ".tar", ".gz")
    private val VIDEO = listOf(".mp4", ".3gp", ".avi", ".mkv", ".mov", ".flv", ".wmv", ".rmvb")

    private fun hasSuffix(name: String?, suffixes: List<String>): Boolean {
        val lower = name?.lowercase(Locale.ROOT) ?: return false
        return suffixes.any { lower.endsWith(it) }
    }

    @JvmStatic
    fun isAudioFile(name: String?): Boolean = hasSuffix(name, AUDIO)

    @JvmStatic
    fun isDocumentFile(name: String?): Boolean = hasSuffix(name, DOCUMENT)

    @JvmStatic
    fun isImageFile(name: String?): Boolean = hasSuffix(name, IMAGE)

    @JvmStatic
    fun isZipFile(name: String?): Boolean = hasSuffix(name, ZIP)

    @JvmStatic
    fun isVideoFile(name: String?): Boolean = hasSuffix(name, VIDEO)

    @JvmStatic
    fun getExternalStoragePath(): String = app.files.FileUtils2.getExternalStoragePath()

    /** The path of [name] below the external storage's Android/data folder. */
    @JvmStatic
    fun getSubDirectoryPath(name: String): String = app.files.FileUtils2.getDirectoryPath(name)

    /** Deletes the file, or the folder with all it holds; a missing one counts as deleted. */
    @JvmStatic
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return !file.exists() || file.deleteRecursively()
    }
}
