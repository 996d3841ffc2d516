package app.base2

import base.common.shared.BaseComponent

class DefaultBase : BaseComponent()
