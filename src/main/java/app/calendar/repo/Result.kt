package app.calendar.repo

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    /**
     * Failure holds only a message string; Nothing lets it fit any Result<T>.
     */
    data class Failure(val exception: String) : Result<Nothing>()
}
