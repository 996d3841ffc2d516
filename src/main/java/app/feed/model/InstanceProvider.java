/*
 * Creates a new ResultReporter on each get call, with one shared provider held in InstanceHolder.
 */
package app.feed.model;

import di.core.Provider;

public final class InstanceProvider implements Provider {
    @Override public Object get() { return new ResultReporter(); }
    public static final class InstanceHolder {
        public static final InstanceProvider INSTANCE = new InstanceProvider();
    }
}
