package app.media.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadCallbackTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A chunked body (content length -1) is saved, reported done, and no progress below 0 is reported. */
    @Test
    public void chunkedBodyIsReportedDone() throws Exception {
        ResponseBody body = new ResponseBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public long contentLength() {
                return -1;
            }

            @Override
            public BufferedSource source() {
                return new Buffer().writeUtf8("a chunked body");
            }
        };
        Request request = new Request.Builder().url("http://localhost/video.mp4").build();
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200)
                .message("OK").body(body).build();
        File file = folder.newFile();
        List<Integer> progress = new ArrayList<>();
        List<Boolean> done = new ArrayList<>();
        new DownloadCallback(file, new byte[4], new Ref.IntRef(), (p, ok) -> {
            progress.add(p);
            done.add(ok);
            return Unit.INSTANCE;
        }).onResponse(new OkHttpClient().newCall(request), response);
        assertEquals(14, file.length());
        assertTrue(done.get(done.size() - 1));
        for (int p : progress) {
            assertTrue("progress " + p, p >= 0);
        }
    }
}
