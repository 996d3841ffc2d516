package com.vellafen.sceneslib.entity

/**
 * The look of a scene's landing page. The guides pick the header and the content below it by
 * ordinal: DEFAULT (0), SPEED (1) and CLEAN (2) have headers of their own, NEWS (7) shows the news
 * list; 3 to 6 are the report, one-key-clean, scene-list and cool-down landings.
 */
enum class ScenesLandingStyle {
    DEFAULT,
    SPEED,
    CLEAN,
    REPORT,
    ONE_KEY_CLEAN,
    SCENE_LIST,
    COOL_DOWN,
    NEWS,
}
