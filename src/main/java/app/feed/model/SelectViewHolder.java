/*
 * Supplies the key field of a TaggedValue through get(), throwing NullPointerException with a
 * decoded message when the key is null; the field is read on each call.
 */
package app.feed.model;

import java.util.Objects;

import o00Ooo.o000ooO0.o000ooO0;

import app.crypto.base64.StringDecoder;

public final class SelectViewHolder implements o000ooO0 {
    public final TaggedValue module;

    public SelectViewHolder(final TaggedValue odsFeedFragmentModule) {
        this.module = odsFeedFragmentModule;
    }

    @Override
    public Object get() {
        return Objects.requireNonNull(module.key, StringDecoder.decode(new byte[]{}, 241));
    }
}
