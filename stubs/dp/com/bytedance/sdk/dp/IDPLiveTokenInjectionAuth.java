// Stand-in for the content SDK (com.bytedance.sdk.dp), which no registry here serves; the SDK is
// not rebuilt. Hands the live service a sign-in token; the stand-in never asks for one.
package com.bytedance.sdk.dp;

public interface IDPLiveTokenInjectionAuth {
}
