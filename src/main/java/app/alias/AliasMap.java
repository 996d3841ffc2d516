/*
 * Builds a name-to-alias table once, when the registry creates the instance, from a bundled asset.
 * The asset's text is passed through Base64Util.decode and then read line by line as "old->new"
 * pairs, and resolve maps a name through that table, falling back to the name itself.
 */
package app.alias;

import app.image.Base64Util;
import app.registry.ComponentRegistry;
import app.stats.launch.CoreManager;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;

/**
 * 单实例
 * 管理别名的容器
 */
public class AliasMap extends ComponentRegistry {

     /**
      * Asset path inside the app's assets; it is read only in the constructor, so changing it
      * afterwards does not reload the table.
      */
     public String assetPath = "a/x/c/agcruis";

    public HashMap<String,String> aliases = new HashMap<String,String>();

    public AliasMap(){
        // 读入配置文件
        String rawStr = "";
        // Without a context the asset is not read and rawStr stays empty.
        Context context = CoreManager.getCoreManager().getContext();
        if(context != null){
            AssetManager assets = context.getAssets();
            StringBuilder builder = new StringBuilder();
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(assetPath)));
                while(reader.ready()){
                    // readLine drops the line breaks, so the asset's lines are joined into one
                    // string before decoding; only the decoded text is split into lines.
                    builder.append(reader.readLine());
                }
                rawStr = builder.toString();
                try {
                    reader.close();
                } catch (IOException e) {
                }
            } catch (IOException e) {
                rawStr = "";
            }
        }

         //去除空格
        String jsonStr = new String(Base64Util.decode(rawStr)).replaceAll(" ","");

        // Every space was removed above, so "foo -> bar" is stored as foo mapped to bar, and
        // spaces inside names are lost too.
        if(!TextUtils.isEmpty(jsonStr)){
            InputStream is  = new ByteArrayInputStream(jsonStr.getBytes(Charset.forName("utf8")));
            BufferedReader bre = new BufferedReader(new InputStreamReader(is,Charset.forName("utf8")));
            try {
                while(bre.ready()){
                    //读取一行
                    String line =bre.readLine();
                    if( !TextUtils.isEmpty(line)){
                        String[] pair = line.split("->");
                        // Only lines with exactly one "->" are kept: "a->b->c" splits into three
                        // parts and is skipped, and "a->" splits into one part. A repeated key
                        // keeps the later value.
                        if(null != pair && pair.length == 2){
                            // 存入 map 中
                            aliases.put(pair[0],pair[1]);
                        }
                    }
                }
            } catch (IOException e) {
            }
        }
    }

    public static AliasMap shared(){
        return (AliasMap) ComponentRegistry.getInstance(AliasMap.class);
    }

    public String resolve(String oldName){
        //如果没有别名，则用自己。
        return aliases.containsKey(oldName)?aliases.get(oldName):oldName;
    }
}
