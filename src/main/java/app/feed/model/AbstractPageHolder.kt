/*
 * Abstract base for page holders, adding no members to PageBinder.
 */
package app.feed.model

abstract class AbstractPageHolder : PageBinder {
}
