/*
 * Represents a call tied to a stream index on a connection. Cancelling it resets that stream with
 * a cancel code through the connection's writer, then removes the index from the connection's
 * pending requests.
 */
package app.request;

import app.utils.ChannelType;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public class CancelableCall extends ChannelType {
    public final Connection owner;
    public final int index;
    public final List pending;

    public CancelableCall(Connection owner, String format, Object[] args,
                          int index, List pendingCalls) {
        super(format, args);
        this.owner = owner;
        this.index = index;
        this.pending = pendingCalls;
    }

    @Override
    public void cancel() {
        Objects.requireNonNull(owner.observer);
        // If resetStream throws IOException, the removal below is skipped.
        try {
            owner.writer.resetStream(index, ErrorCode.CANCEL);
            // The removal holds the connection's monitor, so it runs one at a time with other code
            // synchronized on the same connection.
            synchronized (owner){
                owner.pendingRequests.remove(index);
            }
        } catch (IOException e){

        }
    }

}
