package com.mc.cpyr.lib_common.utils.anim

/** Kinds of the lifecycle animations; the order is the one app.util.ui.AnimationHelper picks by ordinal. */
enum class AnimType {
    VALUE,
    ZOOM,
    ROTATION
}
