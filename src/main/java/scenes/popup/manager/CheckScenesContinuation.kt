/*
 * Calls shouldShow() on each registered scene in map order and ignores the results.
 */
package scenes.popup.manager

/**
 * 依次调用每个已注册场景的 shouldShow()。
 */
suspend fun PopupScenesManager.checkScenes() {
    for (scene in getScenesMap().values) {
        scene.shouldShow()
    }
}
