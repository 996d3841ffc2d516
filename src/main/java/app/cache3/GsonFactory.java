package app.cache3;

import com.google.gson.Gson;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

// Helper functions to create anonymous objects for Lazy initialization
public final class GsonFactory extends Lambda implements Function0 {

    public static final GsonFactory INSTANCE = new GsonFactory();

    @Override
    public Object invoke() {
        return new Gson();
    }

    public GsonFactory() {
        super(0);
    }
}
