/*
 * Declares an empty marker interface that has no members.
 */
package app.core.values

interface Tagged
