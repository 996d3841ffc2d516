// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt.
// The live-streaming service.
package com.bytedance.sdk.dp;

public interface IDPLiveService {
}
