/*
 * Subclasses MainActivity and overrides nothing, so it behaves exactly like MainActivity.
 */
package app.module.base

import app.main.MainActivity

class ModuleBaseStub : MainActivity()
