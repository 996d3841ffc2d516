/*
 * Returns the registry's shared agreement settings, filling them on the first call from a JSON
 * string stored under the dn_agreement key. Keys that are present override the default privacy and
 * agreement URLs and the sl level and message. Absent keys leave the defaults in place.
 */
package app.report;

import app.image.KvStore;
import app.feed.api.callback.AdLogUtil;
import app.registry.ComponentRegistry;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AgreementConfig extends ComponentRegistry {

    //隐私协议
    public String privacyUrl ="https://agreement.example/pro/gamePrivate.html";

    //用户协议
    public String agreementUrl = "https://agreement.example/pro/agreement.html";

    /**
     * The default 3 is kept only when no stored JSON exists or parsing fails before the reset
     * below.
     */
    public int slLevel = 3;

    public String slMessage = "";

    public boolean loaded = false;

    public static AgreementConfig loadConfig(){

        //获取一个实例
        AgreementConfig config = (AgreementConfig) ComponentRegistry.getInstance(AgreementConfig.class);

        if(!config.loaded){
            // Set before parsing, so a missing or malformed value is not read again on later
            // calls.
            config.loaded = true;
            String json = KvStore.getString2("dn_agreement", "");

            AdLogUtil.logInfo("agreement"," cfg  "+json);
            if(!TextUtils.isEmpty(json)){
                try {

                    JSONObject jo =  new JSONObject(json);
                    if(jo.has("policyUrl")){
                        config.privacyUrl = jo.getString("policyUrl");
                    }

                    if(jo.has("agreementUrl")){
                        config.agreementUrl = jo.getString("agreementUrl");
                    }

                    if(jo.has("agreementFlag")){
                        // A non-numeric agreementFlag throws NumberFormatException here. This
                        // skips the sl reset and the reads below, while any URLs already set are
                        // kept.
                        int a = Integer.parseInt(jo.getString("agreementFlag"));
                    }

                    if(jo.has("email")){
                        String b = jo.getString("email");
                    }

                    if(jo.has("healthFlag")){
                        int c = jo.getInt("healthFlag");
                    }

                    // Once the JSON parses this far, sl falls back to 0 and an empty message
                    // unless the keys below supply values.
                    config.slLevel = 0;
                    config.slMessage = "";

                    if(jo.has("sl")){
                        config.slLevel = jo.getInt("sl");
                    }

                    if(jo.has("slMsg")){
                        config.slMessage = jo.getString("slMsg");
                    }

                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } // if loaded over

        return config;
    }
}
