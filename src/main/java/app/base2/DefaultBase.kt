/*
 * Declares an empty component that takes all its behavior from BaseComponent.
 */
package app.base2

import app.framework.lib.core.component.base.context.BaseComponent

class DefaultBase : BaseComponent()
