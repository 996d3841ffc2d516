/*
 * Lazily creates one shared configuration holder and, on the first call only, fills it from a
 * clientupdate_server.cfg properties file under the path given by Utils.get_ext_path(). Every
 * entry is copied into values, and a few known keys are also parsed into typed fields. When the
 * file is absent or loading fails, the fields keep their defaults. Later calls return the cached
 * instance without rereading the file.
 */
package app.clientconfig;

import app.feed.api.callback.AdLogUtil;
import app.util.bytes2.StringHelper;

import androidx.appcompat.app.nat.vmn.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ClientConfig {
    public static ClientConfig instance;
    /**
     * Stays null when the file is missing or fails to open, so callers must check it before use.
     */
    public HashMap<String, Object> values;
    public boolean automatedTest;
    /**
     * -1 means no DBflag entry was applied.
     */
    public int dbFlag = -1;

    public String testCity;
    public String testProvince;

    public static ClientConfig getInstance() {
        if (instance == null) {
            // The instance is stored before loading, so an absent or unreadable file is not
            // retried on later calls.
            instance = new ClientConfig();
            File file = new File(Utils.get_ext_path(), "clientupdate_server.cfg");
            if (file.exists()) {
                AdLogUtil.logError("ClientConfig",StringHelper.newBuilder("localFile path:").append(file.getPath()).toString());
                Properties properties = new Properties() ;
                FileInputStream s = null;
                try {
                    s = new FileInputStream(file);
                    InputStreamReader in = new InputStreamReader (s, "UTF-8");
                    // The file is read as UTF-8 text instead of the ISO-8859-1 that
                    // Properties.load uses for raw byte streams.
                    properties.load(in);
                    instance.values = new HashMap<>();
                    // Entries arrive in no set order. If a parse throws, the catch below ends the
                    // loop, so entries not yet visited are neither parsed nor copied into values.
                    for(Map.Entry<Object, Object> entry : properties.entrySet()){
                        AdLogUtil.logError("ClientConfig",entry.getKey()+" -- "+entry.getValue());
                        String key = (String)entry.getKey();
                        Object value = entry.getValue();
                        if (key.equals("isAutomatedTest")) {
                            // parseBoolean gives true only for "true" in any letter case; anything
                            // else gives false.
                            instance.automatedTest = Boolean.parseBoolean((String)value);
                        }
                        if (key.equals("isOlConfigDebug")) {
                            boolean shandle = Boolean.parseBoolean((String)value);
                        }
                        if (key.equals("h5Url")) {
                            String h5Url = (String)value;
                        }
                        if (key.equals("DBflag")) {
                            // A non-numeric value throws NumberFormatException, which the catch
                            // below logs.
                            instance.dbFlag = Integer.parseInt((String) value);
                        }
                        if (key.equals("testCity")) {
                            instance.testCity = (String) value;
                        }
                        if (key.equals("testProvince")) {
                            instance.testProvince = (String) value;
                        }
                        instance.values.put(key, value);
                    }
                } catch (Exception e) {
                    AdLogUtil.logError("ClientConfig","=文件加载失败="+e.toString());
                } finally {
                    if (s != null) {
                        try {
                            // Closing the file stream also releases the file under the reader that
                            // wraps it.
                            s.close();
                        } catch (IOException e2) {
                            AdLogUtil.logError("ClientConfig","=文件关闭失败=");
                        }
                    }
                }
            } else {
                AdLogUtil.logError("ClientConfig","=文件不存在=");
            }
        }
        return instance;
    }

}
