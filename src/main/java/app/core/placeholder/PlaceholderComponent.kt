/*
 * An empty component that adds nothing beyond what BaseComponent provides.
 */
package app.core.placeholder

import app.framework.lib.core.component.base.context.BaseComponent

class PlaceholderComponent: BaseComponent() {
}
