/*
 * Runs a login whose result goes to a caller-supplied handler.
 */
package app.wechat;

public class LoginWithCallback implements Runnable
{
    public final WeChatHandler callback;
    public final int type;
    
    public LoginWithCallback(int type, WeChatHandler callback){
        this.type = type;
        this.callback = callback;
    }
    
    @Override
    public void run()
    {
        SocialAgent agent = SocialManager.getInstance().getAgent(type);
        if (agent != null){
            agent.login(callback);
        }else{
            // With no matching agent the handler is still called, with null as the result.
            callback.onResult(null);
        }
    }
}
