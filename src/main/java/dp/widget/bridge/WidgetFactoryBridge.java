package dp.widget.bridge;

import com.bytedance.sdk.dp.IDPWidgetFactory;

/**
 * The content SDK's widget factory as the app's delegate reaches it: {@link #instance} forwards each call
 * ({@link AdInitListener}), and {@link #proxy} is the SDK's factory proxy that reflective calls are invoked on.
 */
public final class WidgetFactoryBridge {
    private WidgetFactoryBridge() {
    }

    public static final IDPWidgetFactory instance = AdInitListener.instance;

    public static final Object proxy = AdInitListener.delegate;
}
