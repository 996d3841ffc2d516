/*
 * Wraps an OkHttp builder configured with connect, read and write timeouts in seconds, and sends
 * GET or POST requests through it. get and post each build a Request and hand it to execute, which
 * builds a new client from the builder for that call. Interceptors added before a call therefore
 * take effect on it. Build failures (IllegalArgumentException) and I/O failures are rethrown as
 * NetworkException, whose message is the exception class name, a decoded separator and the
 * original message.
 */
package app.network.http;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.crypto.base64.Base64KeyDecoder;
import app.network.error.NetworkException;
import app.text.Strings;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient {
    
    public OkHttpClient.Builder clientBuilder;

    
    /**
     * Each Integer is unboxed, so a null argument throws NullPointerException here. For example,
     * (10, 30, 30) gives a 10-second connect timeout and 30-second read and write timeouts.
     */
    public HttpClient(Integer num, Integer num2, Integer num3) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        this.clientBuilder = builder;
        long intValue = num.intValue();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(intValue, timeUnit);
        this.clientBuilder.readTimeout(num2.intValue(), timeUnit);
        this.clientBuilder.writeTimeout(num3.intValue(), timeUnit);
    }

    
    public void addInterceptor(Interceptor interceptor) {
        this.clientBuilder.interceptors().add(interceptor);
    }

    
    public Response get(String str, Headers headers) throws NetworkException {
        Request request;
        try {
            request = new Request.Builder().url(str).headers(headers).get().build();
        } catch (IllegalArgumentException e) {
            throw new NetworkException(e.getClass().getName() + Base64KeyDecoder.decryptBase64(new byte[]{}, 181) + e.getMessage());
        }
        return execute(request);
    }

    
    public Response execute(Request request) throws NetworkException {
        try {
            return this.clientBuilder.build().newCall(request).execute();
        } catch (IOException e) {
            throw new NetworkException(e.getClass().getName() + Base64KeyDecoder.decryptBase64(new byte[]{}, 73) + e.getMessage());
        }
    }

    
    public Response post(String str, byte[] bArr, Headers headers) throws NetworkException {
        Request request;
        // The body's media type comes from the header named by this decoded string, which is the
        // same string used as the log tag below.
        MediaType parse = MediaType.parse(headers.get(Strings.KeyStrings.StringDecoder.decodeString(new byte[]{}, 24)));
        try {
            Log.d(Strings.KeyStrings.StringDecoder.decodeString(new byte[]{}, 24), Base64KeyDecoder.decryptBase64(new byte[]{}, 159) + str);
            request = new Request.Builder().url(str).post(RequestBody.create(parse, bArr)).headers(headers).build();
        } catch (IllegalArgumentException e) {
            throw new NetworkException(e.getClass().getName() + Base64KeyDecoder.decryptBase64(new byte[]{}, 178) + e.getMessage());
        }
        return execute(request);
    }
}
