package app.router

import app.model.bundle.ItemGroup
import app.model.bundle.SceneItem

/** A scene as its screens see it: its config and the task list that its animation runs. */
interface Scene {
    fun getConfig(): SceneItem

    val sceneAnimation: ItemGroup?
}
