/*
 * Fixes the result type of ApiResult to a DailyResponse that carries payload T.
 */
package app.weather.network.model

class DailyApiResult<T> : ApiResult<DailyResponse<T>>()
