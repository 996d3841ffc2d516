/*
 * Exception carrying a numeric response code and message alongside its description.
 */
package com.tz.gg.appproxy.config

class ApiResponseException(message: String?, val respCode: Int, val respMsg: String) :
    IllegalStateException(message)
