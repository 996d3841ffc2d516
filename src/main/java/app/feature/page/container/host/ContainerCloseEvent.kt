package app.feature.page.container.host

/** Posted on the event bus when a container page that shows a fragment is asked to close. */
class ContainerCloseEvent
