package com.app.sceneslib.task

/** A scene's task list (title, description, tasks): [app.chat.model.SyncGroup] under the name this package's callers use. */
typealias TaskData = app.chat.model.SyncGroup
