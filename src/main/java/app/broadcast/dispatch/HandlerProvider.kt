package app.broadcast.dispatch

/** Marks the application initializer. */
interface HandlerProvider
