/*
 * The request is rewritten before it is handed down the chain, and the response is inspected after
 * it comes back. The clock offset is written into the shared ServerTimeClock instance and its
 * preferences, so later time calculations elsewhere see it. getPartner supplies the query value
 * only when the URL lacks a non-empty partner.
 */
package app.signing;

import sdk.component.net.core.lib.chain.RealInterceptorChain;
import app.sdk.init.GlobalConfig;
import app.sdk.init.ServerTimeClock;
import app.ui.support.CryptoUtils;
import sdk.component.net.core.lib.http.FormBody;
import sdk.component.net.core.lib.http.HttpUrl;
import sdk.component.net.core.lib.http.Interceptor;
import sdk.component.net.core.lib.http.MediaType;
import sdk.component.net.core.lib.http.RealResponseBody;
import sdk.component.net.core.lib.http.Request;
import sdk.component.net.core.lib.http.RequestBody;
import sdk.component.net.core.lib.http.Response;
import sdk.component.net.core.lib.http.ResponseBody;
import sdk.component.net.core.lib.io.Buffer;
import sdk.component.net.core.lib.io.BufferedSource;
import solvevik.utils.SolveVikUtils;
import sdk.component.net.core.lib.util.Util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An interceptor that encrypts the body of POST requests carrying a Salt header, using a key derived from the salt,
 * and adds a partner query parameter when the URL has none.
 * It records the offset between the server's timestamp header and the local time,
 * and decrypts the body of responses carrying a Salt header.
 */

public class SigningInterceptor implements Interceptor {

    /**
     * Created eagerly and holds no per-call state, so a single object can serve every chain.
     */
    public static volatile SigningInterceptor instance = new SigningInterceptor();


    @Override public Response intercept(Chain chain) throws IOException {

        // The cast is needed because proceed below passes on the stream allocation, codec and
        // connection that only the concrete chain exposes.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        //拿到请求方法
        Request request = realChain.request;
        boolean isPostMethod = "POST".equalsIgnoreCase(request.method);
        if (isPostMethod) {
            String salt = request.headers.get("Salt");
            if (!TextUtils.isEmpty(salt)) {
                RequestBody requestBody = request.body;
                Buffer buffer = new Buffer();
                // The whole body is drained into memory so it can be encrypted as one byte array
                // before being replaced.
                requestBody.writeTo(buffer);
                String encryptKey = CryptoUtils.shortHash(salt);//加密夹带了Salt的请求，密钥为Salt的hash值
                byte[] encrypt = SolveVikUtils.aesEncrypt(buffer.readByteArray(), encryptKey);
                // The ciphertext travels as Base64 text, and the response path reverses this by
                // decoding before it decrypts.
                String base64Encode = Base64.encodeToString(encrypt, Base64.DEFAULT);
                HttpUrl httpUrl = request.url;
                //已给请求URL上添加Partner 参数的不添加
                String urlPartner = null;
                // Names and values alternate in this list, so the loop steps by two: for
                // ?a=1&partner=x the list is [a, 1, partner, x], index 2 matches and the value is
                // taken from index 3.
                List<String> queryNamesAndValues = httpUrl.queryNamesAndValues;
                if (queryNamesAndValues != null) {
                    int size = queryNamesAndValues.size();
                    for (int i = 0; i < size; i += 2) {
                        if ("partner".equals(queryNamesAndValues.get(i))) {
                            urlPartner = queryNamesAndValues.get(i + 1);
                            break;
                        }
                    }
                }
                // A partner that is present but empty counts as missing, so a second partner pair
                // is appended.
                boolean nonePartner = TextUtils.isEmpty(urlPartner);
                if (nonePartner) {
                    HttpUrl.Builder newHttpUrl = httpUrl.newBuilder();
                    String partner = getPartner(requestBody);
                    //append the partner parameter in encoded form
                    if (newHttpUrl.encodedQueryNamesAndValues == null) {
                        newHttpUrl.encodedQueryNamesAndValues = new ArrayList<>();
                    }
                    // Name and value are appended as a pair so the encoded list keeps alternating
                    // names and values.
                    newHttpUrl.encodedQueryNamesAndValues.add(HttpUrl.canonicalize("partner", " \"'<>#&=", false, false, true, true));
                    newHttpUrl.encodedQueryNamesAndValues.add(partner != null ? HttpUrl.canonicalize(partner, " \"'<>#&=", false, false, true, true) : null);
                    httpUrl = newHttpUrl.build();
                }
                // The replacement body keeps the original content type but carries the Base64
                // text, and the Salt header stays on the request.
                requestBody = RequestBody.create(requestBody.contentType(), base64Encode);
                Request.Builder newRequest = new Request.Builder(request);
                newRequest.url(httpUrl);
                newRequest.method("POST", requestBody);
                request = newRequest.build();
            }
        }

        Response response = realChain.proceed(request, realChain.streamAllocation, realChain.httpCodec, realChain.connection);

        //Setter to settle time diff compared to local time

        try {
            String time = response.headers.get("timestamp");
            // A missing header becomes "0" and is skipped; a non-numeric one throws and is
            // swallowed below, so the response is still returned.
            long serverTime = Long.valueOf(time == null ? "0" : time);
            if (serverTime > 0) {
                // The header is in seconds and the local clock in milliseconds: a header of 1000
                // with a local time of 999500 gives a difference of +500 ms.
                long diffOfTime = serverTime * 1000 - System.currentTimeMillis();
                ServerTimeClock clock = ServerTimeClock.instance;
                clock.timeDiff = diffOfTime;
                // The offset is kept in memory and also saved under time_diff, with apply writing
                // it asynchronously.
                clock.storage.preferences.edit().putLong("time_diff", diffOfTime).apply();
            }
        } catch (Throwable e) {
        }


        String salt = response.headers.get("Salt");
        if (salt == null) salt = "";
        if (!TextUtils.isEmpty(salt)) {
            ResponseBody body = response.body;
            long contentLength = body.contentLength();
            long len;
            // The body is read into one byte array, so a length above the int range cannot be
            // buffered.
            if (contentLength > Integer.MAX_VALUE) {
                throw new IOException("Cannot buffer entire body for content length: " + contentLength);
            }

            BufferedSource source = body.source();
            byte[] bytes;
            try {
                // The source is closed in the finally block even when the read fails.
                bytes = source.readByteArray();
            } finally {
                Util.closeQuietly(source);
            }
            len = bytes.length;
            // A content length of -1 means unknown, and then the length check is skipped.
            if (contentLength != -1 && contentLength != len) {
                throw new IOException("Content-Length (" + contentLength + ") and stream length (" + len + ") disagree");
            }
            bytes = Base64.decode(bytes, Base64.DEFAULT);
            String encryptKey = CryptoUtils.shortHash(salt);
            bytes = SolveVikUtils.aesDecrypt(bytes, encryptKey);
            MediaType contentType = body.contentType();
            Buffer sink = new Buffer();
            sink.write(bytes);
            // The new body reports the decrypted length and serves the bytes from an in-memory
            // buffer.
            RealResponseBody decryptedBody = new RealResponseBody(contentType, bytes.length, sink);
            Response.Builder newResponse = new Response.Builder(response);
            newResponse.body = decryptedBody;
            response = newResponse.build();
        }
        return response;
    }


    /**
     * Falls back to GlobalConfig.appKey, and is replaced by the first non-empty form field named
     * partner (case-insensitive), taken in its encoded form. Other body types or any exception
     * leave the app key.
     */
    private String getPartner(RequestBody requestBody) {

        String partner = GlobalConfig.appKey;
        try {
            if (requestBody instanceof FormBody) {
                FormBody body = (FormBody) requestBody;
                int size = body.encodedNames.size();
                for (int i = 0; i < size; i++) {
                    String pairName = body.encodedNames.get(i);
                    if ("partner".equalsIgnoreCase(pairName)) {
                        String encodedValue = body.encodedValues.get(i);
                        if (!TextUtils.isEmpty(encodedValue)) {
                            partner = encodedValue;
                            break;
                        }
                    }

                }
            }
        } catch (Throwable ignore) {
        }
        return partner;
    }

}
