/*
 * An IllegalStateException subtype that adds no message or cause of its own.
 */
package app.crypto

class StateError : IllegalStateException()
