package com.mc.cpyr.lib_common.utils

/** The game mode that a reward comes from. */
enum class Model {
    NONE,
    LOTTERY,
    PHRASE,
    SCRATCH
}
