/*
 * Empty SdkHandle implementation that AppInfoImpl returns from getSdkHandle.
 */
package app.config.info

import app.core.api.SdkHandle

class NoOpModule : SdkHandle {
}
