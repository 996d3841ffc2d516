/*
 * Runnable that finds the agent whose type equals the map's numeric platform entry and asks it to
 * invite, discarding the reply.
 */
package app.wechat;

import java.util.HashMap;

public class InviteTask implements Runnable
{
    public final HashMap map;
    
    public InviteTask(HashMap map){
        this.map = map;
    }
    
    public void run()
    {
        // A null map or missing platform does nothing; a non-numeric platform string makes
        // parseInt throw.
        if (map != null && map.get("platform") != null){
            SocialAgent agent = SocialManager.getInstance().getAgent(Integer.parseInt((String)map.get("platform")));
            if (agent != null){
                agent.invite(map, new EmptyCallback());
            }
        }
    }
}
