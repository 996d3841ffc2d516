/*
 * Receives WeChat Open SDK callbacks and ignores requests. For a response of type 5 it logs the
 * error code and error string through StringHelper, then makes sure PayResultHolder.instance
 * exists. Other response types do nothing.
 */
package sdk.wechat.pay;

import app.util.bytes2.StringHelper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Objects;

public class WeChatPayEventHandler implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq base){
    }

    @Override
    public void onResp(BaseResp resp){
        if (resp.getType() == 5) {
            StringHelper.log(
                    StringHelper.newBuilder("").append(resp.errCode).append(":"),
                    resp.errStr,
                    "WeChatPayEventHandler"
            );
            // Created on the first type-5 response and reused after that.
            if (PayResultHolder.instance == null) {
                PayResultHolder.instance = new PayResultHolder();
            }
            Objects.requireNonNull(PayResultHolder.instance);
        }
    }
}
