/*
 * Holds an IWXAPI handle in a public field, null until assigned.
 */
package sdk.wechat.pay;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiHolder {
   public IWXAPI api;
}
