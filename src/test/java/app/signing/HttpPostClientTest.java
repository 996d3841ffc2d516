package app.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ad.loader.base.AdLoadListener;
import app.net.request.HeaderBuilder;
import app.net.request.ValueHolder;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solvevik.utils.SolveVikUtils;

@RunWith(RobolectricTestRunner.class)
public class HttpPostClientTest {
    /** A post goes out with the form-encoded params and the SDK's User-Agent; the answer reaches the listener on the main thread. */
    @Test
    public void postDeliversTheAnswerToTheListener() throws Exception {
        SolveVikUtils.appContext = RuntimeEnvironment.getApplication();
        app.net.util.SdkUtils.appContext = SolveVikUtils.appContext;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/echo", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            String text = exchange.getRequestMethod() + " " + body.toString("UTF-8") + " | " + exchange.getRequestHeaders().getFirst("User-Agent");
            byte[] answer = text.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            OutputStream out = exchange.getResponseBody();
            out.write(answer);
            out.close();
        });
        server.start();
        try {
            final AtomicReference<Object> received = new AtomicReference<>();
            HttpPostClient client = new HttpPostClient();
            client.url = "http://localhost:" + server.getAddress().getPort() + "/echo";
            client.addParam("name", "a b&c");
            client.postAsync(new AdLoadListener<String>() {
                @Override
                public void onAdLoaded(HeaderBuilder requestProperty, ValueHolder<String> valueHolder) {
                    received.set(valueHolder.value);
                }

                @Override
                public void onError(HeaderBuilder requestProperty, int code, String msg, Throwable e) {
                    received.set("error " + code + " " + msg);
                }
            });
            for (int i = 0; i < 500 && received.get() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            String answer = String.valueOf(received.get());
            assertTrue(answer, answer.startsWith("POST name=a%20b%26c | "));
            assertTrue(answer, answer.endsWith(" okhttp/3.9.1 solvevik/2.9.1.8"));
        } finally {
            server.stop(0);
        }
    }
}
