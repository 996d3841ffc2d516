/*
 * Fills a JSON object with the device's network access value. It reads that value from the held
 * Context through DeviceInfo and stores it under the "access" key.
 */
package app.device.params;

import android.annotation.SuppressLint;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.network.info.DeviceInfo;

public class AccessInfoFiller extends AdListener {
	public final Context context;
	
	public AccessInfoFiller(Context context){
		super(true, true);
		this.context = context;
	}

	/**
	 * Lint's missing-permission warning is suppressed, and this method makes no permission check
	 * of its own.
	 */
	@SuppressLint("MissingPermission")
	@Override
    public boolean populate(JSONObject data) throws JSONException {
		AdStateListener.putValue(data,"access", DeviceInfo.getNetworkAccess(context));
		return true;
	}
}
