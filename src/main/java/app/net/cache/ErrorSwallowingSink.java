/*
 * Wraps a sink so write, flush and close failures go to reportError instead of the caller. After
 * the first failure, later writes discard their bytes and flush and close do nothing.
 */
package app.net.cache;

import app.net.io.DataBuffer;
import app.net.io.DelegatingSink;
import app.net.io.DocumentSelectListener;

import java.io.IOException;

public class ErrorSwallowingSink extends DelegatingSink {
    /**
     * Set by the first IOException and never reset.
     */
    public boolean hasErrored;

    public ErrorSwallowingSink(DocumentSelectListener delegate) {
        super(delegate);
    }

    @Override public void write(DataBuffer source, long byteCount) throws IOException {
        if (hasErrored) {
            // Skips the bytes so the source still advances as if they were written.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            hasErrored = true;
            reportError(e);
        }
    }

    @Override public void flush() throws IOException {
        if (hasErrored) return;
        try {
            super.flush();
        } catch (IOException e) {
            hasErrored = true;
            reportError(e);
        }
    }

    @Override public void close() throws IOException {
        if (hasErrored) return;
        try {
            super.close();
        } catch (IOException e) {
            hasErrored = true;
            reportError(e);
        }
    }

    /** Override to report the error. */
    public void reportError(IOException e) {
        throw null;
    }
}
