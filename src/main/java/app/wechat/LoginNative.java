/*
 * Runnable that logs in with the agent for the given type and reports the outcome to native code,
 * keyed by that type.
 */
package app.wechat;

import androidx.appcompat.app.nat.vmn.SMNat;

import java.util.HashMap;

public class LoginNative implements Runnable {

    public final int type;

    public LoginNative(int type) {
        this.type = type;
    }

    public void run() {
        SocialAgent agent = SocialManager.getInstance().getAgent(type);
        // With no agent registered for the type, nothing is reported back.
        if (agent != null) {
            agent.login(new WeChatHandler() {
                @Override
                public void onResult(AgentResult result) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    result.fillMap(map);
                    SMNat.nativeOnLoginResult(type, map);
                }
            });
        }
    }
}
