/*
 * Runnable that updates user info and passes the result to a caller-supplied handler.
 */
package app.wechat;

public class UpdateUserInfoTask implements Runnable
{
    public final WeChatHandler callback;
    public final int type;
    
    public UpdateUserInfoTask(int type, WeChatHandler callback){
        this.type = type;
        this.callback = callback;
    }
    
    public void run()
    {
        SocialAgent agent = SocialManager.getInstance().getAgent(type);
        if (agent != null){
            agent.updateUserInfo(callback);
        }else{
            // With no matching agent, the handler is still called, with null as the result.
            callback.onResult(null);
        }
    }
}
