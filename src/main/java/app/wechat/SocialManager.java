/*
 * Singleton registry of social platform agents. init reads agent class names from XML assets,
 * creates each by reflection and registers an agent once it reports initialization finished, then
 * reads the default platform type. Action methods wrap the request in a Runnable posted to
 * MainHandler.handler, and that task looks the agent up by type when it runs. Activity lifecycle
 * calls go to every registered agent, and query methods return null or false when no agent has the
 * requested type.
 */
package app.wechat;

import app.image.MainHandler;
import app.feed.api.callback.AdLogger;
import app.stats.launch.CoreManager;
import app.util.bytes2.StringHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SocialManager {
	/**
	 * Appended only from init finish handlers in initAgent, so its order is the order those
	 * handlers ran.
	 */
	public List<SocialAgent> agents = new ArrayList<SocialAgent>();
	/**
	 * Zero until init sets it from ConfigSocial.xml; read by getDefaultAgent.
	 */
	public int defaultType = 0;

    /**
     * Static, so shared by every manager; loadAgents clears and refills it before init walks it.
     */
    public static final List<String> agentNames = new ArrayList<String>(){{
    }};

	public static SocialManager instance = null;

	/**
	 * Creates the single instance on first use and returns that same object afterwards.
	 */
	public static SocialManager getInstance() {
		if (instance == null) {
			instance = new SocialManager();
		}
		return instance;
	}

	/**
	 * Each action method only queues a task; the agent lookup and call happen when
	 * MainHandler.handler runs it, so an agent registered by then is found.
	 */
	public void invite(HashMap<String, String> map) {
		InviteTask task = new InviteTask(map);
		MainHandler.handler.post(task);
	}

	public void login(int type) {
		LoginNative task = new LoginNative(type);
		MainHandler.handler.post(task);
	}

	public void logout(int type) {
		LogoutTask task = new LogoutTask(type);
		MainHandler.handler.post(task);
	}

	public void openApplication(int type) {
		OpenApplicationTask task = new OpenApplicationTask(type);
		MainHandler.handler.post(task);
	}

	public void share(HashMap<String, String> map) {
		ShareTask task = new ShareTask(map);
		MainHandler.handler.post(task);
	}

	/**
	 * Results go to native code through UpdateUserInfoNative; updateType 0 selects the agent's
	 * one-argument update.
	 */
	public void updateUserInfo(int type, int updateType) {
		UpdateUserInfoNative task = new UpdateUserInfoNative(type, updateType);
		MainHandler.handler.post(task);
	}

	public void login(int type, int loginType) {
		LoginNativeWithType task = new LoginNativeWithType(type, loginType);
		MainHandler.handler.post(task);
	}

	public void updateUserInfo(int type, WeChatHandler callback) {
		UpdateUserInfoTask task = new UpdateUserInfoTask(type, callback);
		MainHandler.handler.post(task);
	}

	/**
	 * Unlike login(int), the caller's handler receives the result, including null when no agent
	 * has the type.
	 */
	public void login(int type, WeChatHandler callback) {
		LoginWithCallback task = new LoginWithCallback(type, callback);
		MainHandler.handler.post(task);
	}

	public void activityOnActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
		// Every registered agent receives each result, whatever its requestCode.
		for (SocialAgent a : agents) {
			a.onActivityResult(activity, requestCode, resultCode, data);
		}
	}

	public void activityOnConfigurationChanged(Activity activity,
			Configuration newConfig) {
		for (SocialAgent a : agents) {
			a.onConfigurationChanged(activity, newConfig);
		}
	}

	public void activityOnCreate(Activity activity) {
		// init runs before dispatch so agents already registered receive this onCreate; later
		// calls skip loading because inited is already true.
		init();
		for (SocialAgent a : agents) {
			a.onCreate(activity);
		}
	}

	public void activityOnDestroy(Activity activity) {
		for (SocialAgent a : agents) {
			a.onDestroy(activity);
		}
	}

	public void activityOnNewIntent(Activity activity, Intent intent) {
		for (SocialAgent a : agents) {
			a.onNewIntent(activity, intent);
		}
	}

	public void activityOnPause(Activity activity) {
		for (SocialAgent a : agents) {
			a.onPause(activity);
		}
	}

	public void activityOnRestart(Activity activity) {
		for (SocialAgent a : agents) {
			a.onRestart(activity);
		}
	}

	public void activityOnResume(Activity activity) {
		for (SocialAgent a : agents) {
			a.onResume(activity);
		}
	}

	public void activityOnSaveInstanceState(Activity activity, Bundle outState) {
		for (SocialAgent a : agents) {
			a.onSaveInstanceState(activity, outState);
		}
	}

	public void activityOnStop(Activity activity) {
		for (SocialAgent a : agents) {
			a.onStop(activity);
		}
	}

	public void activityonStart(Activity activity) {
		for (SocialAgent a : agents) {
			a.onStart(activity);
		}
	}

    public void askPeopleForSomething(int ak, String[] openIds, String token, String peopleName, int type){
    	SocialAgent agent = SocialManager.getInstance().getAgent(type);
    	if(agent != null){
    		// The reply reaches native code through AskResultCallback.
    		agent.askPeopleForSomething(ak, openIds, token, peopleName, new AskResultCallback());
    	}
    }
    /**
     * Linear scan returning the first agent with this type, so a later agent with a duplicate type
     * is never reached; null when none matches.
     */
    public SocialAgent getAgent(int type) {
		for (SocialAgent a : agents) {
			if (a.getType() == type) {
				return a;
			}
		}
		return null;

	}
    
    public SocialAgent getDefaultAgent(){
    	return getAgent(defaultType);
    }
    
    /**
     * Returns null when no agent matches or the agent has no login result; otherwise a fresh map
     * with retCode and reason.
     */
    public HashMap<String, String> getLoginResult(int type){
    	HashMap<String, String> map = null;
    	SocialAgent agent = SocialManager.getInstance().getAgent(type);
    	if(agent != null){
    		AgentResult result = agent.getLoginResult();
    		if(result != null){
    			map = new HashMap<String, String>();
    			result.fillMap(map);
    		}
    	}
    	return map;
    }
    
    /**
     * Same null rules as getLoginResult, applied to the agent's user info.
     */
    public HashMap<String, String> getUserInfo(int type){
    	HashMap<String, String> map = null;
    	SocialAgent agent = SocialManager.getInstance().getAgent(type);
    	if(agent != null){
    		AgentResult result = agent.getUserInfo();
    		if(result != null){
    			map = new HashMap<String, String>();
    			result.fillMap(map);
    		}
    	}
    	return map;
    }
    
    public void init(){
    	// The lock and the inited flag make loading happen once even if several threads call init;
    	// inited is set first, so a failure below is not retried.
    	synchronized (this) {
    		if(!inited){
    			inited = true;
    			// Names must be loaded before the loop below, which reads the static list this
    			// call fills.
    			loadAgents(CoreManager.getCoreManager().getContext());
    			for(String agentName : agentNames){
    				initAgent(agentName);
    			}
    			// Default agent type from ConfigSocial.xml: 1 wx, 2 qq, 3 facebook, 4 msdk
    			defaultType = 1;
    			// Any exception, such as a missing asset or unparsable XML, leaves defaultType at
    			// 1.
    			try {
    				InputStream inputStream = CoreManager.getCoreManager().getContext().getAssets().open("ConfigSocial.xml");
    				Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputStream);
    				Element rootNode = doc.getDocumentElement();
    				if(rootNode != null){
    					// Only the first Default element counts and the match ignores case, so
    					// text QQ gives 2; a name matching none of the four keeps 1.
    					NodeList agentNameList = rootNode.getElementsByTagName("Default");
    					Element agentName = (Element)agentNameList.item(0);
    					if(agentName != null){
    						String name = agentName.getTextContent();
    						if(name.equalsIgnoreCase("wx")){
    							defaultType = 1;
    						}else if(name.equalsIgnoreCase("qq")){
    							defaultType = 2;
    						}else if(name.equalsIgnoreCase("facebook")){
    							defaultType = 3;
    						}else if(name.equalsIgnoreCase("msdk")){
    							defaultType = 4;
    						}
    					}
    				}
    			} catch (Exception e) {
    			}
    		}
    	}
    	
    }
    
    
    /**
     * Returns false when the map, its platform entry or the agent is missing; a non-numeric
     * platform makes parseInt throw NumberFormatException.
     */
    public Boolean inviteEnable(HashMap<String, String> map){
    	if (map != null && map.get("platform") != null) {
    		SocialAgent agent = SocialManager.getInstance().getAgent(
    				Integer.parseInt(map.get("platform")));
    		if(agent != null){
    			return agent.inviteEnable();
    		}
    	}

    	return false;
    }
    
    public boolean isInited(int type) {
		SocialAgent a = SocialManager.getInstance().getAgent(type);
		if (a != null) {
			return a.isInited();
		}
		return false;
	}
    
    public boolean isLogined(int type) {
		SocialAgent a = SocialManager.getInstance().getAgent(type);
		if (a != null) {
			return a.isLogined();
		}
		return false;
	}
    
    /**
     * Reports false when no agent is registered for platformID.
     */
    public boolean isSupportSocialAgent(int platformID){
    	boolean isSupport = false;
    	SocialAgent agent = SocialManager.getInstance().getAgent(platformID);
    	if(agent != null){
    		isSupport = agent.isSupport();
    	}
    	return isSupport;
    }
    
    public void launchMiniProgram(int type,String appId,String userName){
    	SocialAgent agent = SocialManager.getInstance().getAgent(type);
    	if(agent != null){
    		agent.launchMiniProgram(appId, userName);
    	}
    }

    // Type 3 is Facebook: open the page in the Facebook app if installed, else in the browser
    public void launchPage(int type, String pageId, String pageName){
    	// Other types do nothing.
    	if(type == 3){
    		try {
    			// getPackageInfo throws when the package is absent, jumping to the web page built
    			// from pageName; a failure of the first startActivity falls back the same way.
    			CoreManager.getCoreManager().getContext().getPackageManager()
    					.getPackageInfo("com.facebook.katana", 0);
    			CoreManager.getCoreManager().getContext()
    					.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/" + pageId)));
    		} catch (Exception e) {
    			CoreManager.getCoreManager().getContext()
    					.startActivity(new Intent("android.intent.action.VIEW",
    					Uri.parse("https://www.facebook.com/" + pageName)));
    		}
    	}
    }

    /**
     * Set once inside init's lock and never reset.
     */
    public boolean inited = false;
    
    /**
     * Loads className with this class's loader and creates it through its no-argument constructor;
     * classes not extending SocialAgent are skipped, and any exception, such as a missing class,
     * is swallowed so the remaining names still load.
     */
    public final void initAgent(String className){
		StringHelper.logConcat(" initAgent    className : ", className, "SocialManager");
    	if (className == null) {
			return;
		}
		
    	Class<SocialAgent> agentClazz = SocialAgent.class;
    	ClassLoader loader = SocialManager.class.getClassLoader();
    	
    	try {
    		Class<SocialAgent> clazz = (Class<SocialAgent> )loader.loadClass(className);
    		if(agentClazz.isAssignableFrom(clazz)){
        		final SocialAgent agent = clazz.newInstance();
        		AdLogger.log("SocialManager"," initAgent init before ");
        		// Registration waits for the finish handler, so an agent whose init never calls it
        		// stays out of agents and getAgent never finds it.
        		agent.init(CoreManager.getCoreManager().getContext(), new Runnable() {
					
					@Override
					public void run() {
						AdLogger.log("SocialManager",
								StringHelper.builder(" initAgent , add  agent : ").append(className).toString());
						agents.add(agent);
					}
				});
        	}
		} catch (Exception e) {
		}
    	
    }
    
    /**
     * No effect when no agent matches; the base setUserInfo ignores the map.
     */
    public void setUserInfo(int type,HashMap<String, String> userInfo) {
    	SocialAgent agent = SocialManager.getInstance().getAgent(type);
    	if(agent != null){
    		agent.setUserInfo(userInfo);
    	}
	}
    
    // Collects agent class names from the "agentname" tag of each XML file in assets/wbSocialFiles
    public final void loadAgents(Context context) {
    	
    	AdLogger.log("SocialManager", "loadAgents");
    	// Without a context the name list is left as it was.
    	if(context == null){
    		return;
    	}
    	
    	// Cleared first so a repeated load does not add duplicate names.
    	agentNames.clear();
		try {
			// One try covers the whole loop, so an error in one file stops reading the rest while
			// keeping names already added.
			String[] files = context.getAssets().list("wbSocialFiles");
			if(files != null && files.length > 0){
				for(String f : files){
					AdLogger.log("SocialManager", " file : "+f);
					// Files without the .xml suffix are skipped.
					if(f.endsWith(".xml")){
						InputStream inputStream = context.getAssets().open("wbSocialFiles/"+f);
	    				Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputStream);
	    				Element rootNode = doc.getDocumentElement();
	    				if(rootNode != null){
	    					NodeList agentNameList = rootNode.getElementsByTagName("agentname");
	    					// Only the first agentname element of a file is used; a file without
	    					// one adds nothing.
	    					Element agentName = (Element)agentNameList.item(0);
	    					if(agentName != null){
	    						String name = agentName.getTextContent();
	    						agentNames.add(name);
	    						AdLogger.log("SocialManager", " agentName : "+name );
	    					}
	    				}
					}
					
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}finally {
			AdLogger.log("SocialManager", "loadAgents end ");
		}
		
	}
}
