/*
 * Singleton that wraps the WeChat SDK handle and keeps the app's WeChat settings in static fields.
 * loadConfig fetches those settings on a worker thread, parseConfig copies them into the statics
 * and wakes any pending waiters, and saveConfig keeps the raw reply on the main thread. init must
 * run before login or sharing, because both check registered. login either returns a cached
 * unexpired token or starts a SendAuth request through sendAuthRequest. AccessTokenTask exchanges
 * the auth code for a token and stores a successful result in loginResult.
 */
package app.wechat2;

import app.feed.api.callback.AdLogger;
import app.http.HttpClient;
import app.image.ActivityLauncher;
import app.image.MainHandler;
import app.stats.launch.CoreManager;
import app.util.bytes2.StringHelper;
import app.wechat.AgentResult;
import app.wechat.share.ShareCallbackImpl;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Xml;

import androidx.appcompat.app.nat.vmn.Utils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public final class WeChatManager
{
	/**
	 * Created lazily by getInstance without locking, so first access is expected from a single
	 * thread.
	 */
	public static WeChatManager instance = null;
	/**
	 * Empty until parseConfig receives a complete config. It is passed to registerApp before every
	 * request.
	 */
	public static String appId = "";
	public static String appSecret = "";
	public static String mchId = "";
	public static String apiKey = "";
	public static String notifyUrl = "";
	
	/**
	 * Dereferenced by init, the share path and the auth path, so it must be assigned before any of
	 * them runs.
	 */
	public IWXAPI wxApi;
	
	/**
	 * Read by login for the fast path and by isLoginValid. In this code it is only replaced after
	 * a successful token exchange.
	 */
	public LoginResult loginResult = null;// 保存登录授权信息
	public UserInfo2 userInfo = null;

	public LoginCallback loginCallback = null;
	public ShareCallback shareCallback = null;
	
	public boolean initialized = false;
	/**
	 * Stays 0 until parseConfig accepts a config containing all five keys, which sets it to
	 * CONFIG_VALID.
	 */
	public int configState = 0;
	private static final int CONFIG_VALID = 2;
	/**
	 * Drained by parseConfig on the main thread. Each callback is called once with true and then
	 * removed.
	 */
	public List<BooleanCallback> pendingCallbacks = new ArrayList<BooleanCallback>();
	
	public boolean registered = false; // 是否已经在微信注册

	/**
	 * Set before the request starts, so a failed or empty fetch is never retried in this process.
	 */
	public boolean configLoaded = false;
	
	
	public static WeChatManager getInstance()
	{
		if (instance == null)
		{
			instance = new WeChatManager();
		}
		return instance;
	}

	/**
	 * 初始化，在微信注册appId
	 * @return
	 *             始终为true
	 */
	public boolean init()
	{
		AdLogger.logInfo(LOGTAG, " initWXInfo ");

		// The SDK registration runs only once, but the method reports true on every call.
		if (!registered)
		{
			wxApi.registerApp(appId);
		}

		registered = true;
		
		return true;
	}

	/**
	 * 是否安装微信客户端
	 */
	public boolean isWxInstalled() 
	{
		// Without registration the SDK is not consulted at all, and false is returned.
		if (!registered)
		{
			return false;
		}

		return wxApi.isWXAppInstalled();
	}

	public boolean isRegistered()
	{
		if (!registered)
		{
			return false;
		}
		
		return true;
	}

	
	private static final String LOGTAG = "WeChatApi";

	private static final String SAVE_KEY = "WeChatApi";

	private static final String GET_WXAPP_URL = "https://cfg.config-server.example/getWxApp/v3?value=";

	/**
	 * 获取微信配置参数
	 * @param skipParse
	 *            是否跳过解析配置信息
	 */
	public final void loadConfig(final boolean skipParse)
	{
		if (configLoaded)
		{
			AdLogger.logDebug(LOGTAG, "already get wx config");
			return;
		}
		else
		{
			AdLogger.logDebug(LOGTAG, "get wx config");
		}

		configLoaded = true;

		// Builds a form-style query string of device and project values. It is encoded and
		// appended to the config URL on the worker thread.
		String json = StringHelper.builder("pid=").append(Utils.get_prjid()).append("&lsn=").append(Utils.get_lsn())
				.append("&imsi=").append(Utils.get_imsi()).append("&chlid=").append(Utils.get_mmid())
				.append("&appid=").append(Utils.get_appid()).append("&imei=").append(Utils.get_imei())
				.append("&package=").append(Utils.get_package_name()).toString();

		new Thread()
		{
			public void run()
			{
				String reqUrl = StringHelper.builder(GET_WXAPP_URL).append(AdLogger.encode(json)).toString();

				Log.d(LOGTAG, reqUrl);

				// Runs off the main thread because the HTTP call blocks. An empty or null body
				// leaves the stored config and the static settings unchanged.
				String config = new HttpClient().get2(reqUrl).body;
				
				if (config != null && config.length() != 0)
				{
					Log.d(LOGTAG, "get wx config success");

					if (skipParse == false)
					{
						// Parsing happens on this worker thread, and parseConfig posts its own
						// callback work to the main thread.
						parseConfig(config);
					}

					Runnable runnable = new Runnable()
					{
						public void run()
						{
							saveConfig(config);
						}
					};

					// 在主线程保存配置
					MainHandler.handler.post(runnable);
				}
			}
		}.start();
	}


	/**
	 * 保存配置信息
	 * @param config
	 */
	private void saveConfig(String config)
	{
		Context context = CoreManager.getCoreManager().getContext();
		// Overwrites the earlier reply under a single key. apply writes asynchronously, so a read
		// right after this may race with the write.
		SharedPreferences.Editor editor = context.getSharedPreferences("libSocialPrefsFile", Context.MODE_PRIVATE).edit();
		editor.putString(SAVE_KEY, config);
		editor.apply();
	}

	/**
	 * 认证调用
	 * 
	 */
	public void login(LoginCallback callback) 
	{
		loginCallback = callback;

		// Reusing the stored result lets a previously obtained token satisfy the expiry check
		// below.
		LoginResult result = loginResult != null ? loginResult : new LoginResult();

		boolean authAvailable = false;
		if (!registered)
		{
			result.retCode = 0;
			result.reason = "登录微信失败，尚未初始化完成，请稍后再试！";
		}
		else if(!getInstance().isWxInstalled()) 
		{
			result.retCode = 0;
			result.reason = "微信登录授权失败，尚未安装微信！";
		}
		else if(!getInstance().isRegistered()) 
		{
			result.retCode = 0;
			result.reason = "微信登录授权失败，版本过低，请升级微信版本！";
		}
		else
		{
			authAvailable = true;
		}
		
		if (!authAvailable) 
		{
			callback.onLoginResult(result);
		}
		else 
		{
			AccessTokenResult tokenInfo = result.tokenInfo;
			// retCode 1 is set only by AccessTokenTask after a token exchange that returned
			// ERR_OK.
			if (tokenInfo.retCode == 1)
			{
				long now = System.currentTimeMillis();
				long past = tokenInfo.loginTimeMillis;
				int expires = tokenInfo.expiresIn;
				long pastTime = now - past;

				// 授权未过期，直接返回
				if (pastTime < (expires * 1000)) 
				{
					StringBuilder builder = StringHelper.builder("快速登陆").append(result.retCode).append("--");
					HashMap<String, String> map = new HashMap<String, String>();
					result.fillMap(map);
					Log.i(LOGTAG, builder.append(map.toString()).toString());
					callback.onLoginResult(result);
				}
				else if (pastTime < -1702967296L)
				{
					result.retCode = 0;
					result.reason = "正在更新微信登录信息...";
					// This branch does not invoke the callback. The holder shows the progress
					// dialog and starts FailingThread.
					new LoginProgressHolder();
				}
				else
				{
					// The outcome arrives through the SDK, not through this callback.
					sendAuthRequest();
				}
			}
			else 
			{
				sendAuthRequest();
			}
		}
		
		Log.i(LOGTAG, "Wxlogin");
	}


	/** 更新登录信息时显示进度框 */
	public class LoginProgressHolder
	{
		public ProgressDialog progressDialog;

		public LoginProgressHolder()
		{
			// The dialog must be created on the main thread, so the shower is posted there and the
			// holder's progressDialog is filled in asynchronously.
			ActivityLauncher.runOnMainThread(new ProgressDialogShower(this, WeChatManager.this));
			FailingThread failingThread = new FailingThread(this, WeChatManager.this);
			failingThread.start();
		}
	}

	public class AccessTokenTask extends AsyncTask<Void, Void, Void>
	{
		public LoginResult loginResult = null;

		public AccessTokenTask(LoginResult result)
		{
			loginResult = result;
		}

		@Override
		public void onPreExecute()
		{
		}

		@Override
		public Void doInBackground(Void... voids)
		{
			// authRequest.code must already hold the code returned by WeChat's auth response,
			// because it is sent as the code parameter.
			LoginAuthResult authRequest = loginResult.authRequest;
			AccessTokenResult tokenInfo = loginResult.tokenInfo;

			String url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?"
				+ "appid=%s&secret=%s&code=%s&grant_type=authorization_code", appId, appSecret, authRequest.code);

			Log.d(LOGTAG, "get access token");

			String str = new HttpClient().get2(url).body;
			if (str != null && str.length() != 0)
			{
				// parseFrom fills resultCode and the other token fields, and resultCode decides
				// which branch follows.
				tokenInfo.parseFrom(str);

				if (tokenInfo.resultCode == AccessTokenResult.ErrorCode.ERR_OK)
				{
					Log.d(LOGTAG, "onPostExecute, get access token success");

					tokenInfo.retCode = 1;

					loginResult.retCode = 1;
					loginResult.reason = "登录微信成功";

					// Publishing the result here is what makes later login calls and isLoginValid
					// see the token.
					WeChatManager.this.loginResult = loginResult;
				}
				else
				{
					tokenInfo.retCode = 0;

					loginResult.retCode = 0;
					// The failure reason carries the error enum's name, for example "...原因"
					// followed by the constant's name.
					loginResult.reason = StringHelper.builder("登录微信失败，原因").append(tokenInfo.resultCode.name()).toString();
				}
			}
			else
			{
				tokenInfo.resultCode = AccessTokenResult.ErrorCode.ERR_HTTP;
				tokenInfo.retCode = 0;

				loginResult.retCode = 0;
				loginResult.reason = "登录微信失败，获取授权信息错误";
			}

			return null;
		}

		@Override
		public void onPostExecute(Void result)
		{
			// Runs on the main thread and calls the callback from the most recent login call, not
			// necessarily the one that started this task.
			loginCallback.onLoginResult(loginResult);
		}
	}

	// 配置加载完成回调
	public interface BooleanCallback
	{
		void onConfigReady(boolean ready);
	}

	public interface ShareCallback
	{
	}

	public interface LoginCallback
	{
		// 认证回调函数
		public void onLoginResult(LoginResult result);
	}
	
	
	public boolean isLoginValid()
	{
		LoginResult localLoginResult = loginResult;
		if (localLoginResult != null)
		{
			AccessTokenResult localAccessTokenResult = localLoginResult.tokenInfo;
			// Uses the same seconds-to-milliseconds expiry test as login, so both agree on whether
			// the token is still current.
			if (localAccessTokenResult.retCode == 1
				&& System.currentTimeMillis() - localAccessTokenResult.loginTimeMillis < localAccessTokenResult.expiresIn * 1000) {
				return true;
			}
		}
		return false;
	}
	
	
	
	/**
	 * 发起授权登录
	 */
	public final void sendAuthRequest()
	{
		Runnable runnable = new Runnable()
		{
			public void run()
			{
				try
				{
					// The 100 ms wait happens on the new thread, and the SDK request is then sent
					// from the main thread.
					Thread.sleep(100);

					ActivityLauncher.runOnMainThread(new Runnable()
					{
						@Override
						public void run()
						{
							// send oauth request
							SendAuth.Req req = new SendAuth.Req();
							// snsapi_userinfo asks for profile access, not only the base scope.
							req.scope = "snsapi_userinfo";
							req.state = "wechat_sdk_demo_test";
							// Registration is repeated before sending so the request uses the
							// current appId, even if parseConfig changed it after init.
							wxApi.registerApp(appId);
							wxApi.sendReq(req);
						}
					});
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
			}
		};
		
		new Thread(runnable).start();
	}

	
	public static void shareMedia(WeChatManager manager, String title, String text, int scene, Bitmap bitmap, WXMediaMessage.IMediaObject mediaObject)
	{
		WXMediaMessage msg = new WXMediaMessage(mediaObject);
		msg.title = title;
		msg.description = text;

		// A thumbnail is attached only for a live bitmap. Note that the caller's bitmap is
		// recycled at the end of this block, so the caller must not use it afterwards.
		if (bitmap != null && !bitmap.isRecycled())
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			Bitmap bmp = bitmap;
			AdLogger.logInfo("BitmapUtils", "bmpCompress start");
			int bmpWidth = bitmap.getWidth();
			int bmpHeight = bitmap.getHeight();
			float scale;
			baos.reset();
			bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
			// Scaling both sides by the square root of the size ratio scales the pixel count by
			// that ratio. For example, a 128 KB PNG gives sqrt(32/128) = 0.5.
			scale = (float) Math.sqrt(32 * 1024.0 / baos.toByteArray().length);
			// 缩小缩略图直到不超过32KB
			while (baos.toByteArray().length > 32 * 1024 && scale > 0)
			{
				Matrix matrix = new Matrix();
				matrix.postScale(scale, scale);
				// Each attempt rescales the original bitmap, not the previous attempt, so the
				// scales do not compound.
				bmp = Bitmap.createBitmap(bitmap, 0, 0, bmpWidth, bmpHeight, matrix, true);
				AdLogger.logInfo("BitmapUtils", "scale ：" + scale + ",width : " + bmpWidth + ",height : " + bmpHeight
					+" ,length : " + baos.toByteArray().length);
				baos.reset();
				bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
				// The scale steps down by 0.1 until it reaches 0.1 or less, then halves. For
				// example: 0.5, 0.4, 0.3, 0.2, 0.1, 0.05, and so on.
				if(scale > 0.1f){
					scale -= 0.1f;
				} else{
					scale *= 0.5;
				}
			}
			AdLogger.logInfo("BitmapUtils", "bmpCompress end");
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			// The chosen bitmap is compressed again into a fresh stream to produce the bytes that
			// go into thumbData.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
			bmp.recycle();

			byte[] result = byteArrayOutputStream.toByteArray();
			try
			{
				byteArrayOutputStream.close();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			msg.thumbData = result;
			Log.d("WeChatApi", StringHelper.builder("msg.thumbData.length = ").append(msg.thumbData.length).toString());
			
			bitmap.recycle();
		}
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.message = msg;
		req.scene = scene;
		// The transaction is made from the media type and the current time, for example "text_"
		// plus milliseconds, so each request gets its own identifier.
		req.transaction = mediaObject.type() + "_" + System.currentTimeMillis();
		
		manager.wxApi.registerApp(appId);
		manager.wxApi.sendReq(req);
	}
	
	/**
	 * 解析返回的配置信息
	 * @param config
	 * @return
	 */
	public final boolean parseConfig(String config)
	{
		HashMap<String, String> map = null;

		try
		{
			map = new HashMap<String, String>();
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(config));
			int event = parser.getEventType();// 触发第一个事件
			// Expects a flat XML reply. Each non-root start tag whose next event is text becomes a
			// map entry, and a later tag with the same name overwrites an earlier one.
			while (event != XmlPullParser.END_DOCUMENT)
			{
				String nodeName = parser.getName();
				// 跳过非起始标签和根节点
				if (event != XmlPullParser.START_TAG || "xml".equals(nodeName))
				{
					event = parser.next();
					continue;
				}
				event = parser.next();
				// When the next event is not text, the loop examines that event on the next pass,
				// so nested start tags are still visited.
				if (event == XmlPullParser.TEXT)
				{
					String nodeValue = parser.getText();
					if (nodeValue != null)
					{
						map.put(nodeName, nodeValue);
					}
				}
			}

		}
		catch (Exception e)
		{
			Log.e("orion", e.toString());
			map = null;
		}

		if (map == null)
		{
			return false;
		}

		String value = map.get("resultCode");
		// The config is accepted only when resultCode is present and parses to 0.
		if (value == null || Integer.parseInt(value) != 0)
		{
			return false;
		}

		String pid = null;
		String lsn = null;
		String channel = null;
		String key = null;
		String subkey = null;

		// The local names differ from the keys: pid holds appid, lsn holds mchid, channel holds
		// apikey, key holds appsecret and subkey holds notifyurl.
		value = map.get("appid");
		if (value != null)
		{
			pid = value;
		}
		value = map.get("mchid");
		if (value != null)
		{
			lsn = value;
		}
		value = map.get("apikey");
		if (value != null)
		{
			channel = value;
		}
		value = map.get("appsecret");
		if (value != null)
		{
			key = value;
		}
		value = map.get("notifyurl");
		if (value != null)
		{
			subkey = value;
		}

		if (pid == null || lsn == null || channel == null || key == null || subkey == null)
		{
			// If any of the five keys is missing, nothing is applied and the waiters are not
			// called, yet the method still returns true.
			return true;
		}
		else
		{
			synchronized (this)
			{
				appId = pid;
				mchId = lsn;
				apiKey = channel;
				appSecret = key;
				notifyUrl = subkey;
				configState = CONFIG_VALID;
			}

			ActivityLauncher.runOnMainThread(new Runnable()
			{
				@Override
				public void run()
				{
					// Iterated on the main thread, and each entry is removed as it is served, so a
					// callback fires only once.
					Iterator<BooleanCallback> iterator = pendingCallbacks.iterator();
					while (iterator.hasNext())
					{
						BooleanCallback callback = iterator.next();
						if (callback != null)
						{
							callback.onConfigReady(true);
						}
						iterator.remove();
					}
				}
			});
		}

		return true;
	}

	/**
	 * 检查是否可以分享，不可分享时通知回调
	 */
	public final boolean checkShareAvailable(ShareCallback callback)
	{
		// retCode starts at 0 and is never changed here, so the reported result is always a
		// failure with a reason.
		AgentResult result = new ShareResult();
		boolean available = false;
		result.retCode = 0;
		if (!initialized)
		{
			result.reason = "微信分享失败，尚未初始化完成，请稍后再试！";
		}
		else if (!getInstance().isWxInstalled())
		{
			result.reason = "微信尚未安装，无法分享！";
		}
		else if (!getInstance().isRegistered())
		{
			result.reason = "微信版本过低，无法分享，请升级微信版本！";
		}
		else
		{
			available = true;
		}

		if (!available && callback != null)
		{
			((ShareCallbackImpl) callback).listener.onShareResult(result);
		}
		return available;
	}
	
	public interface GetUserInfoCallback {
	}

	public interface TokenResultCallback {
	}
}
