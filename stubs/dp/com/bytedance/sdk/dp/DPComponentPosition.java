// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// Where a component sits in the app.
package com.bytedance.sdk.dp;

public enum DPComponentPosition {
    NULL
}
