/*
 * Concrete Bootstrap that adds no members of its own.
 */
package app.router

class DefaultBootstrap : Bootstrap
