/*
 * Empty abstract root type with no members or behavior of its own.
 */
package app.ui.scale.model

abstract class BaseEntry
