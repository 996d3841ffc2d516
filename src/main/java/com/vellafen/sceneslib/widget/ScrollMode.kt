package com.vellafen.sceneslib.widget

/** The scroll mode of [CoverScrollView]; in DEFAULT the view scrolls and takes the nested scroll its child leaves. */
enum class ScrollMode {
    DEFAULT
}
