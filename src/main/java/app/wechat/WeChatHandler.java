package app.wechat;

/**
 * 微信结果回调
 */
public interface WeChatHandler {

	/**
	 * 处理结果
	 * 
	 * @param ar 处理的结果
	 */
	public void onResult(AgentResult ar);
}
