/*
 * Pairs an initializer with a Marker, exposed to Java as direct fields.
 */
package app.di

import app.base.AppInitializer
import app.base.Marker

class AppScope(@JvmField val baseApp: AppInitializer, @JvmField val appStatus: Marker)
