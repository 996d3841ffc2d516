package app.core.placeholder

import app.component.base.BaseComponent

class PlaceholderComponent: BaseComponent() {
}
