package com.ext.time.util.duration

/** This many seconds, as the Long that delays in seconds take. */
val Int.secondsDelta: Long
    get() = toLong()
