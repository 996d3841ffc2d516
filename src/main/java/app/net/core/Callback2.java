package app.net.core;

import java.io.IOException;

/**
 * Receives the outcome of an enqueued call on the client's network thread.
 */
public interface Callback2 {
    void onResponse(Call2 call, Response2 response) throws IOException;

    void onFailure(Call2 call, IOException e);
}
