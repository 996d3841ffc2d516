package com.mc.cpyr.lib_common.dialog

/** The kind of award a game hands out: gold coins, a red packet, a gift bag, or more tries (the counter). */
enum class GameAwardType {
    GOLD, REDPACKET, GIFTBAG, COUNTER
}
