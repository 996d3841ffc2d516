/*
 * Runnable that logs out the agent matching the type, doing nothing when none matches.
 */
package app.wechat;

public class LogoutTask implements Runnable {
	public final int type;
    public LogoutTask(int type){
    	this.type = type;
    }
	public void run() {
		SocialAgent agent = SocialManager.getInstance().getAgent(type);
    	if(agent != null){
    		agent.logout();
    	}
	}
}
