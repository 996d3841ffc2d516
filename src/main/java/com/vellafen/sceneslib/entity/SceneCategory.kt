package com.vellafen.sceneslib.entity

/** The category a scene is listed under. */
enum class SceneCategory {
    ALL,
    CLEANER
}
