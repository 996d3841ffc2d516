/*
 * Logs a share result's reason under the SocialManager tag; null results are skipped.
 */
package app.wechat;

import android.util.Log;

public class LogShareCallback implements WeChatHandler {
	   public LogShareCallback(){
	    }
		public void onResult(AgentResult result) {
		      if(result!= null)  {
		    	  Log.i("SocialManager",result.reason);
		      }
			
		}

}
