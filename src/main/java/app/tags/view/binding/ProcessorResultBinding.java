/*
 * Gson TypeToken that captures CartoonResponse<CartoonRequest>; the ProcessorBase argument is not
 * used.
 */
package app.tags.view.binding;

import network.http.model.CartoonRequest;
import com.app.tags.view.network.CartoonResponse;
import com.google.gson.reflect.TypeToken;

public class ProcessorResultBinding extends TypeToken<CartoonResponse<CartoonRequest>> {
    public ProcessorResultBinding(ProcessorBase base) {
    }
}
