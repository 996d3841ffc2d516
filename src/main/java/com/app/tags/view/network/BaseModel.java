package com.app.tags.view.network;

import java.util.HashMap;

/**
 * The base of the tag-view API's request and result models (ResultParams, UrlImageParams), which no file declared:
 * a model writes its fields into a request's parameter map under a key prefix (toMap), each through putParam, which
 * leaves out a field that is not set.
 */
public abstract class BaseModel {
    public abstract void toMap(HashMap<String, String> map, String key);

    protected void putParam(HashMap<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }
}
