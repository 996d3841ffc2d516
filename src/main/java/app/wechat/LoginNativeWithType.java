/*
 * Like the plain native login, but passes loginType to the agent's two-argument login; the base
 * SocialAgent version of that method does nothing, so only agents overriding it ever call back.
 */
package app.wechat;

import androidx.appcompat.app.nat.vmn.SMNat;

import java.util.HashMap;

public class LoginNativeWithType implements Runnable {
    public final int type;
    public final int loginType;

    public LoginNativeWithType(int type, int loginType) {
        this.type = type;
        this.loginType = loginType;
    }

    @Override
    public void run() {
        SocialAgent agent = SocialManager.getInstance().getAgent(type);
        if (agent != null) {
            agent.login(loginType, new WeChatHandler() {
                @Override
                public void onResult(AgentResult result) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    result.fillMap(map);
                    // The platform type, not loginType, identifies the result for native code.
                    SMNat.nativeOnLoginResult(LoginNativeWithType.this.type, map);
                }
            });
        }
    }
}
