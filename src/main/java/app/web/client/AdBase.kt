package app.web.client

/** The page listener that the web clients hand their events to, under the name the page controller uses. */
typealias AdBase = WebEventListener
