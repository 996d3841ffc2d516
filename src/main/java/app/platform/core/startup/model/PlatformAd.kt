package app.platform.core.startup.model

import app.crypto.MessageConfig

/** What the app-config call answers with: the online message config. */
typealias PlatformAd = MessageConfig
