package app.media.files

/** The app's coroutine launcher ([app.files.ScopeHelper]) under the name its callers import. */
typealias ScopeHelper = app.files.ScopeHelper
