/*
 * Supplies the token field of a RequestKey through get(), failing with NullPointerException when
 * that field is null.
 */
package app.feed.model;

import java.util.Objects;

import o00Ooo.o000ooO0.o000ooO0;

import app.crypto.base64.StringDecoder;

public final class BaseDustTextBinding implements o000ooO0 {
    public final RequestKey module;

    public BaseDustTextBinding(final RequestKey cpuNativeFeedChannelModule) {
        this.module = cpuNativeFeedChannelModule;
    }

    @Override
    public Object get() {
        // The message is decoded on every call, even when the token is present.
        return Objects.requireNonNull(module.token, StringDecoder.decode(new byte[]{}, 71));
    }
}
