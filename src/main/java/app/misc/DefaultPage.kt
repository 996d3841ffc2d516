/*
 * Declares a page that adds no members to BasePage and inherits all its behavior.
 */
package app.misc

import feature.base.page.BasePage

class DefaultPage : BasePage()
