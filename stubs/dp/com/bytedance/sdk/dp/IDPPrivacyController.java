// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt. Tells the SDK which device data it may use; no callback is called by the app.
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
}
