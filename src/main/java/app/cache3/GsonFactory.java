package app.cache3;

import com.google.gson.Gson;

import errorToastLayout.jvm.internal.Lambda;
import errorToastLayout.jvm.functions.Callback2;

// Helper functions to create anonymous objects for Lazy initialization
public final class GsonFactory extends Lambda implements Callback2 {

    public static final GsonFactory INSTANCE = new GsonFactory();

    @Override
    public Object invoke() {
        return new Gson();
    }

    public GsonFactory() {
        super(0);
    }
}
