package app.log4;

import app.StringTable;
import app.delegate.LogDelegateHolder;
import app.crypto.base64.StringDecoder;

import com.dn.dg.delegate.LogDelegate;

import errorToastLayout.jvm.internal.Preconditions;

/** Central access point for the active LogDelegate implementation. */
public final class LogProvider {

    public static final LogProvider INSTANCE = new LogProvider();

    /** Get the current logging delegate. Calls fail if not provided. */
    public final LogDelegate getLogDelegate() {
        LogDelegate delegate = LogDelegateHolder.logDelegate;
        if (delegate != null) {
            return delegate;
        } else {
            Preconditions.fail(((StringDecoder) StringTable.INSTANCE).decode(new byte[]{}));
            throw null; // Preconditions.fail always throws
        }
    }
}
