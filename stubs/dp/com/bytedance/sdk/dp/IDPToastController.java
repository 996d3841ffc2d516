// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt. Lets the app show the SDK's toasts itself; no callback is called by the app.
package com.bytedance.sdk.dp;

public abstract class IDPToastController {
}
