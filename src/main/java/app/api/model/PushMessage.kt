package app.api.model

/** What the app-versions call answers with: the announced app versions. */
typealias PushMessage = AppVersion
