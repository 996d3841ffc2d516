/*
 * Declares no members, so subclasses get AdBase's parameters and lookup unchanged.
 */
package ads.config.model

abstract class BaseParams : AdBase()
