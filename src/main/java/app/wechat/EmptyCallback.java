/*
 * Handler that ignores every result, for callers wanting no reply.
 */
package app.wechat;

public class EmptyCallback implements WeChatHandler {

	public EmptyCallback() {
	}
	@Override
	public void onResult(AgentResult result) {
	}
}
