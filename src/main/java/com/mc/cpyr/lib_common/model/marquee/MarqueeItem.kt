package com.mc.cpyr.lib_common.model.marquee

/** An item that MarqueeView shows by the text it gives. */
interface MarqueeItem {
    fun marqueeText(): CharSequence
}
