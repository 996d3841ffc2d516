package com.pipe.sense.web.page.param

/** What a web page is opened with: where it was opened from, its address, its title and whether it keeps history. */
class WebParam(
    val sourceTag: String,
    val url: String,
    val defaultTitle: String,
    val keepHistory: Boolean = false
)
