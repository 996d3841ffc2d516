package core.main.common.context

/** The application context provider under the name that the widget receiver imports. */
typealias AppContextProvider = app.context.AppContextProvider
