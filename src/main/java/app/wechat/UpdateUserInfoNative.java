/*
 * Runnable that refreshes user info on the agent for type and reports it to native code through
 * SMNat.nativeOnUpdateUserInfoFinish keyed by type. updateType 0 calls the one-argument
 * updateUserInfo; any other value, negative included, goes to the two-argument overload with that
 * value.
 */
package app.wechat;

import androidx.appcompat.app.nat.vmn.SMNat;

import java.util.HashMap;

public class UpdateUserInfoNative implements Runnable {
	
	public final int type;
	public final int updateType;
	public UpdateUserInfoNative(int type, int updateType){
		this.type = type;
		this.updateType = updateType;
	}
	
	public void run() {
		// No agent for the type means nothing is reported.
		SocialAgent agent = SocialManager.getInstance().getAgent(type);
    	if(agent != null){
    		if(updateType == 0) {
    			agent.updateUserInfo(new WeChatHandler() {
            		public void onResult(AgentResult result) {
                		HashMap<String, String> map = new HashMap<String, String>();
                		result.fillMap(map);
                		SMNat.nativeOnUpdateUserInfoFinish(type, map);
            		}
        		});
    		} else {
        		agent.updateUserInfo(new WeChatHandler() {
	            	public void onResult(AgentResult result) {
	                	HashMap<String, String> map = new HashMap<String, String>();
	                	result.fillMap(map);
	                	SMNat.nativeOnUpdateUserInfoFinish(type, map);
	            	}
        		}, updateType);
    		}
    		
    	}
	}
}
