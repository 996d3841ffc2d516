package app.api.model

/** A version of the app that the config server announces (its fields come from the server's answer). */
class AppVersion
