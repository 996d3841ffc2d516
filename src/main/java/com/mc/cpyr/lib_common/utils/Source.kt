package com.mc.cpyr.lib_common.utils

/** Where a lottery chance comes from; [desp] describes it. */
enum class Source(val desp: String) {
    NONE("none"),
    SUSPENSE("suspense")
}
