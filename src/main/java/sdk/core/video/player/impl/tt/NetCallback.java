/*
 * Hands the result of one JsonNetClient request to the engine's completion listener. Both
 * callbacks first take the class lock: if the client was cancelled (state 3) they return at once,
 * and otherwise they mark it finished (state 2). A failure reports code -9994 with the exception
 * text. A response has its body parsed as JSON. A parse error gives -9994 with its text, and an
 * unsuccessful status puts its code and message in place of those. The body is closed in every
 * case.
 */
package sdk.core.video.player.impl.tt;

import app.net.core.Call2;
import app.net.core.Callback2;
import app.net.core.Response2;
import okhttp3.ResponseBody;
import app.ui.support.Logger;

import com.ss.ttvideoengine.net.TTVNetClient;
import com.ss.ttvideoengine.utils.Error;

import java.io.IOException;

import org.json.JSONObject;

public class NetCallback implements Callback2 {
    public final JsonNetClient client;
    public final TTVNetClient.CompletionListener listener;

    public NetCallback(JsonNetClient client, TTVNetClient.CompletionListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call2 call, IOException e) {
        Logger.debug("TTPlayerNetwork", "onFailure:", e);
        synchronized (JsonNetClient.class) {
            if (client.state == 3) return;
            client.state = 2;
        }
        if (listener != null) {
            Error error = new Error("", -9994, e.toString());
            listener.onCompletion(null, error);
        }
    }

    @Override
    public void onResponse(Call2 call, Response2 response) throws IOException {
        synchronized (JsonNetClient.class) {
            if (client.state == 3) return;
            client.state = 2;
        }
        ResponseBody body = null;
        String errorMessage = null;
        int errorCode = -1;
        JSONObject rspObj = null;
        try {
            body = response.body;
            try {
                String content = body.string();
                rspObj = new JSONObject(content);
            } catch (Exception e) {
                Logger.error("TTPlayerNetwork", "onResponse1: ", e);
                errorCode = -9994;
                errorMessage = e.toString();
            }
            // This runs after the parse, so for a failed status with a body that is not JSON the
            // listener gets the HTTP code and message, and rspObj stays null.
            if (!response.isSuccessful()) {
                errorCode = response.code;
                errorMessage = response.message;
            }
        } finally {
            // The body is closed even when reading or parsing it throws.
            if (body != null) body.close();
        }
        // A null message means no error was recorded, so the parsed object goes out alone.
        if (errorMessage == null) {
            if (listener != null) {
                listener.onCompletion(rspObj, null);
            }
        } else {
            if (listener != null) {
                // -9994 is the outer code, and errorCode carries the HTTP status or -1 for a parse
                // error.
                Error error = new Error("", -9994, errorCode, errorMessage);
                listener.onCompletion(rspObj, error);
            }
        }
    }
}
