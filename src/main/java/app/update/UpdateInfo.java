/*
 * Parses update settings from a string map into fields, using defaults for absent keys; a null map
 * leaves the strings null and both ints 0.
 */
package app.update;

import java.util.HashMap;

public class UpdateInfo {

    public String downloadUrl;
    public String tips;
    public String flag;
    public String title;
    public int clickType;
    public int notifyType;

    public UpdateInfo(HashMap<String, String> updateInfo){
        if(updateInfo!=null)
        {
            getValue(updateInfo,"version","");
            downloadUrl = getValue(updateInfo,"downurl","");
            tips = getValue(updateInfo,"tips","");
            flag = getValue(updateInfo,"flag","");
            title = getValue(updateInfo,"title","");
            // clickType and notifyType default to "1"; any present value must parse as an integer
            // or the constructor throws.
            clickType = Integer.parseInt(getValue(updateInfo,"clickType","1"));
            notifyType = Integer.parseInt(getValue(updateInfo,"notifyType","1"));
        }
    }

    public final String getValue(HashMap<String, String> map,String key,String v){
        if(map.containsKey(key)){
            return map.get(key);
        }else{
            return v;
        }
    }
}
