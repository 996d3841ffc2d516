package app.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Builds the texts that feed items show when they carry none of their own. */
class DataFetcher private constructor() {
    companion object {
        private val sInstance by lazy { DataFetcher() }

        @JvmStatic
        fun getInstance(): DataFetcher = sInstance

        /** The source's name and, when [timestamp] (in seconds) is set, the day and time it was published. */
        @JvmStatic
        fun buildTitle(sourceName: String?, timestamp: Long): String {
            val name = sourceName.orEmpty()
            if (timestamp <= 0L) return name
            val time = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date(timestamp * 1000L))
            return if (name.isEmpty()) time else "$name $time"
        }
    }
}
