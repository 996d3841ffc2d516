package app.feature.page.container.host

/** Page tags that the container page treats apart: a tracked page reports when it has no fragment to show. */
object ContainerPages {
    const val TRACKED_PAGE = "tracked_page"
}
