package com.app.sceneslib.task

/** One task of a scene (its label and the suspending work): [app.chat.model.BlockEntry] under the name this package's callers use. */
typealias TaskItem = app.chat.model.BlockEntry
