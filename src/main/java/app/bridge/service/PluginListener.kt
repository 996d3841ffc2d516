package app.bridge.service

/** A listener that the plug-in's service keeps; the app hands it on as it is. */
interface PluginListener
