/*
 * Mutable holder for one IWXAPI reference, which is null until assigned.
 */
package app.wechat2;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiHolder {
    public IWXAPI api;
}
