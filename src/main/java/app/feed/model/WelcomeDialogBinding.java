/*
 * Supplies the name field of a RequestKey through get(), throwing NullPointerException when it is
 * null; the message is decoded on every call regardless.
 */
package app.feed.model;

import java.util.Objects;

import o00Ooo.o000ooO0.o000ooO0;

import strings.codec.ByteStringDecoder;

public final class WelcomeDialogBinding implements o000ooO0 {
    public final RequestKey module;

    public WelcomeDialogBinding(final RequestKey cpuNativeFeedChannelModule) {
        this.module = cpuNativeFeedChannelModule;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(module.name, ByteStringDecoder.decode(new byte[]{}, 148));
    }
}
