/*
 * Base for one social platform backend: SocialManager finds it by getType, forwards activity
 * lifecycle events to it, and routes login, share, invite and user-info requests to it. Optional
 * features default to doing nothing or returning null or false, so a subclass overrides only what
 * its platform offers.
 */
package app.wechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import java.util.HashMap;

import app.stats.launch.CoreManager;

abstract public class SocialAgent {
	abstract public int getType();

	/**
	 * SocialManager adds the agent to its list only when initFinishHandler runs; this base version
	 * never calls it, so a subclass keeping it is never registered.
	 */
	public void init(Context context, Runnable initFinishHandler){
	}

	abstract public boolean isSupport();
	
	/**
	 * Does nothing and never calls back, so login requests carrying a loginType get no reply
	 * unless a subclass overrides this.
	 */
	public void login(int loginType, WeChatHandler callback){
		
	}

	abstract public void login(WeChatHandler callback);

	abstract public boolean isLogined();

	abstract public void logout();

	abstract public AgentResult getUserInfo();
	
	abstract public AgentResult getLoginResult();

	abstract public void updateUserInfo(WeChatHandler callback);
	
	abstract public void updateUserInfo(WeChatHandler callback, int updateType);
	
	public void setUserInfo(HashMap<String, String> userInfo) {
		
	}
	
	public HashMap<String, String> getBaseInfo() {
		return null;
	}
	
	abstract public void askPeopleForSomething(int ak, String[] openIds, String token, String peopleName, WeChatHandler callback);

	abstract public void share(HashMap<String, String> something, WeChatHandler callback);

	public void invite(HashMap<String, String> map, WeChatHandler callback){
	}
	

	public void invite(HashMap<String, String> map){
	}
	
	public void onStart(Activity activity){
	}
	 
	public void onRestart(Activity activity){
	} 
	
	public void onResume(Activity activity){
	}
	
	public void onPause(Activity activity){
	}
	
	public void onStop(Activity activity){
	}
	
	public void onCreate(Activity activity) {
	}

	abstract public boolean isInited();
	

	public String getAppid() {
		return null;
	}
	
	public void openApplication(){
		
	}
	
	public void onDestroy(Activity activity) {
	}
	
	public void onSaveInstanceState(Activity activity, Bundle outState) {

	}

	abstract public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
	
	public void onNewIntent(Activity activity, Intent intent) {
	}
	
	public void onConfigurationChanged(Activity activity,Configuration newConfig){
		
	}
	
	public void launchMiniProgram(String appId,String userName){}
	
	/**
	 * Returns boxed false by default; SocialManager.inviteEnable passes this value straight to its
	 * caller.
	 */
	public Boolean inviteEnable(){
		return false;
	}
	
	/**
	 * Shows a short toast using the context held by CoreManager.
	 */
	public void showText(String info) {
		Context c = CoreManager.getCoreManager().getContext();
		Toast toast = Toast
				.makeText(c, info, Toast.LENGTH_SHORT);
		toast.show();
	}
}
