package app.util

/** The device's screen figures: DeviceInfo under the name the camera module uses. */
typealias ActivityComponent = app.base.DeviceInfo
