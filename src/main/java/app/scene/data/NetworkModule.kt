/*
 * Holds a ToolInfoImp as downloadApi; it is built on first access and the same instance is reused
 * afterwards.
 */
package app.scene.data

import app.scene.data.source.impl.ToolInfoImp

class NetworkModule {
    val downloadApi by lazy { ToolInfoImp() }
}
