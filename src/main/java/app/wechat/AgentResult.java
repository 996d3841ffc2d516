/*
 * Outcome code, zero by default, and reason text, copied as strings into maps under retCode and
 * reason.
 */
package app.wechat;

import java.util.HashMap;

public class AgentResult {
	public int retCode = 0;
	
	public String reason = "";
	
	public void fillMap(HashMap<String, String> map){
		map.put("retCode", String.valueOf(retCode));
		map.put("reason", reason);
	}
	
}
