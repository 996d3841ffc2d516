/*
 * Shorthand for a BaseResponse whose data is a VersionedResult of T.
 */
package app.widget.pin.model

class WrappedResponse<T> : BaseResponse<VersionedResult<T>>()
