/*
 * An empty class that only implements Initializer, which declares no members to override.
 */
package app.deeplink

class DefaultInterceptor : Initializer
