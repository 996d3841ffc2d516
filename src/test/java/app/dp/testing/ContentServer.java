package app.dp.testing;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.net.util.SdkUtils;
import app.sdk.init.GlobalConfig;
import solvevik.utils.SolveVikUtils;

/**
 * A local content server for tests: answers every request below /api with one JSON body, with GlobalConfig.serverUrl
 * pointing at it while it runs; close() restores serverUrl and stops the server. Use it in try-with-resources.
 */
public final class ContentServer implements AutoCloseable {
    private final HttpServer server;
    private final String previous;
    private volatile String lastPath;

    private ContentServer(String json) throws IOException {
        byte[] answer = json.getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/api", exchange -> {
            lastPath = exchange.getRequestURI().getPath();
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        previous = GlobalConfig.serverUrl;
        GlobalConfig.serverUrl = "http://localhost:" + server.getAddress().getPort() + "/api";
    }

    /** Starts a server answering {@code json} and points GlobalConfig.serverUrl at it. */
    public static ContentServer start(String json) throws IOException {
        return new ContentServer(json);
    }

    /** The path of the last request the server answered, or null. */
    public String lastPath() {
        return lastPath;
    }

    /** The test application, set as the app context of SolveVikUtils and SdkUtils. */
    public static Application initAppContext() {
        Application app = ApplicationProvider.getApplicationContext();
        SolveVikUtils.initAppContext(app);
        SdkUtils.appContext = app;
        return app;
    }

    @Override
    public void close() {
        GlobalConfig.serverUrl = previous;
        server.stop(0);
    }
}
