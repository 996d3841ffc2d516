/*
 * Empty interface; it declares no members for implementers to provide.
 */
package app.base

interface Marker
