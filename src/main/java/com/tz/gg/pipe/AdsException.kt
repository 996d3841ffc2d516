package com.tz.gg.pipe

/** A failure of the ad pages, with its code (which step failed) and message. */
class AdsException(val code: Int, message: String) : RuntimeException(message)
