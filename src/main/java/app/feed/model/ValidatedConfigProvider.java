/*
 * Hands out a DefaultInstance after checks: get() reads the value, requires the EmptyStub module
 * to be non-null, then passes the value with a decoded message to o0oOooo_2.oooOOO0O before
 * returning that same value.
 */
package app.feed.model;

import java.util.Objects;

import o00Ooo.o000ooO0.o000ooO0;

import ooOOoOO.o00O0o0.o00OooO0.o0oOooo_2;

import strings.codec.ByteStringDecoder;

public final class ValidatedConfigProvider implements o000ooO0 {
    public final EmptyStub configSource;
    public final o000ooO0<DefaultInstance> valueProvider;

    public ValidatedConfigProvider(EmptyStub cpuPageModule, o000ooO0<DefaultInstance> instanceProvider) {
        configSource = cpuPageModule;
        valueProvider = instanceProvider;
    }

    @Override
    public Object get() {
        EmptyStub module = configSource;
        // Fetched before the module null check, so the value provider runs even when configSource
        // is null.
        DefaultInstance value = valueProvider.get();
        Objects.requireNonNull(module);
        o0oOooo_2.oooOOO0O(value, ByteStringDecoder.decode(new byte[]{}, 62));
        // decoded result is not used
        ByteStringDecoder.decode(new byte[]{}, 224);
        return value;
    }
}
