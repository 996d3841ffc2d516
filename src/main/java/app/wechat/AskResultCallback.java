/*
 * Forwards an ask result to native code by copying its retCode and reason into a new map for
 * SMNat.nativeOnAskResult.
 */
package app.wechat;

import androidx.appcompat.app.nat.vmn.SMNat;

import java.util.HashMap;

public class AskResultCallback implements WeChatHandler {
	@Override
	public void onResult(AgentResult result) {
	          HashMap<String,String> map = new HashMap<String,String>();
	          result.fillMap(map);
	          SMNat.nativeOnAskResult(map);

	}

}
