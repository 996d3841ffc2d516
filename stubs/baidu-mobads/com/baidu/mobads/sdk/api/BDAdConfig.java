// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry here serves.
// The SDK's setup; the stand-in needs none.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private final String appsid;

    BDAdConfig(String appsid) {
        this.appsid = appsid;
    }

    public String getAppsid() { return appsid; }

    public void init() {
    }

    public static class Builder {
        private String appsid;

        public Builder setAppsid(String appsid) { this.appsid = appsid; return this; }

        public BDAdConfig build(Context context) { return new BDAdConfig(appsid); }
    }
}
