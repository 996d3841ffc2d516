/*
 * Fixes ApiResponse's payload type to ResponseWrapper of T, adding no members.
 */
package app.feed.model

class ValueBox<T> : ApiResponse<ResponseWrapper<T>>()
