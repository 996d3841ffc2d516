package com.mc.cpyr.lib_camera

/** The face effects of the magic camera; [value] is the name the server and the arguments use. */
enum class FaceType(val value: String) {
    BACK_CHILDHOOD("back_childhood"),
    FUTURE_AI("future_ai"),
    UFO("ufo"),
    BOY_GIRL("boy_girl"),
    AGE_CHANGE("age_change"),
    CARTOON("cartoon"),
    SWAP_GENDER("swap_gender")
}
