/*
 * Runnable that shares the map's content through the agent named by its numeric platform entry,
 * logging the result reason.
 */
package app.wechat;

import java.util.HashMap;

public class ShareTask  implements Runnable{
	public final HashMap map;
	public ShareTask(HashMap map){
		this.map = map;
	}
	
	public void run() {
		if(map != null && map.get("platform") != null){
			SocialAgent agent = SocialManager.getInstance().getAgent(Integer.parseInt((String)map.get("platform")));
			if(agent != null){
				agent.share(map, new LogShareCallback());
			}
		}
		
	}

}
