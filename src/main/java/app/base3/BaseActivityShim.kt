/*
 * Declares an empty subclass of ComponentBase that adds nothing.
 */
package app.base3

import platform.base.component.ComponentBase

class BaseActivityShim : ComponentBase()
