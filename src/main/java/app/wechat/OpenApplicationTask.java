/*
 * Runnable asking the agent matching the type to open its application; unknown types are ignored,
 * and the base method does nothing.
 */
package app.wechat;

public class OpenApplicationTask implements Runnable {
	public final int type;
    public OpenApplicationTask(int type){
    	this.type = type;
    }
	public void run() {
		SocialAgent agent = SocialManager.getInstance().getAgent(type);
    	if(agent != null){
    		agent.openApplication();
    	}
	}
}
