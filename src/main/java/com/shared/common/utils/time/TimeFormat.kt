package com.shared.common.utils.time

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The calendar's time as "yyyy-MM-dd HH:mm:ss". */
fun Calendar.formatTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(time)
