/*
 * Models the common envelope of a server answer: status code, message, request id, a typed payload
 * and optional extra settings. parseJson copies these fields from a JSON object, passing "ret"
 * through setRet, so that for anything but a TextResponse a code of 1 can start a ReInitTask on
 * InitExecutor, guarded by the shared InitState flags. This class never sets data; subclasses only
 * fix its type. getExtra hands out a default AdExtra when no extra object was parsed.
 */
package OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response;

import org.json.JSONObject;

import sdk.content.core.internal.api.init.InitExecutor;
import sdk.content.core.internal.api.init.InitState;
import sdk.content.core.internal.api.init.ReInitTask;
import solvevik.utils.SolveVikUtils;

public class BaseResponse<T> {
    public String msg;
    /**
     * Starting at -1 keeps isSuccess false until a code has been stored.
     */
    public int ret = -1;
    public String reqId;
    public T data;
    public AdExtra extra;

    public void setRet(int ret) {
        // ret 1 schedules a re-init task, one at a time and at most ten times
        if (!(this instanceof TextResponse)) {
            if (ret == 1 && !InitState.initializing.get() && InitState.retryCount.get() <= 9) {
                InitState.retryCount.incrementAndGet();
                InitState.initializing.set(true);
                InitExecutor.getInstance().execute(new ReInitTask());
            }
        }
        // The code is stored whether or not a re-init was started.
        this.ret = ret;
    }

    public boolean isSuccess() {
        return ret == 0;
    }

    public void parseJson(JSONObject jsonObject) {
        // A null input leaves every field at its current value.
        if (jsonObject == null) {
            return;
        }
        setRet(SolveVikUtils.getInt3(jsonObject, "ret"));
        msg = SolveVikUtils.getString(jsonObject, "msg");
        reqId = SolveVikUtils.getString(jsonObject, "req_id");
        JSONObject extraJson = SolveVikUtils.getJSONObject(jsonObject, "extra");
        // If "extra" is absent, the extra field keeps its previous value, which is null on a fresh
        // object.
        if (extraJson != null) {
            AdExtra extra = new AdExtra();
            // The -1 default matches the field's initial value, so a missing key reads the same as
            // no extra object.
            extra.adMode = SolveVikUtils.getIntOrDefault(extraJson, "ad_mode", -1);
            extra.newsAdMode = SolveVikUtils.getIntOrDefault(extraJson, "news_ad_mode", -1);
            extra.abtest = SolveVikUtils.getStringOrDefault(extraJson, "abtest", null);
            SolveVikUtils.getStringOrDefault(extraJson, "partner_type", null);
            SolveVikUtils.getStringOrDefault(extraJson, "open_scene", null);
            extra.enableSearchSuggest = SolveVikUtils.getIntOrDefault(extraJson, "enable_search_suggest", 0);
            this.extra = extra;
        }
    }

    public AdExtra getExtra() {
        // When no extra was parsed, each call returns a new object, so changes made to it are not
        // kept.
        return extra == null ? new AdExtra() : extra;
    }

    public static class AdExtra {
        public int newsAdMode = -1;
        public int adMode = -1;
        public String abtest;
        public int enableSearchSuggest;
        /** Read by the feed callback; no answer key fills them here, so they keep these "absent" values. */
        public String sessionId;
        public int paddingX = -1;
        public int paddingY = -1;
        public int retryEnable;
    }
}
