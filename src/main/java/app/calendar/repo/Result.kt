package app.calendar.repo

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    /**
     * ErrorResult holds only a message string, under the result type of its call.
     */
    data class ErrorResult<out T>(val exception: String) : Result<T>()
}
