/*
 * Gson TypeToken that captures CartoonResponse<ProcessorResponse> for deserialization; the
 * constructor ignores its ProcessorBase argument.
 */
package app.tags.view.binding;

import com.app.tags.view.binding.model.ProcessorResponse;
import com.app.tags.view.network.CartoonResponse;
import com.google.gson.reflect.TypeToken;

public class ProcessorBindingHolder extends TypeToken<CartoonResponse<ProcessorResponse>> {
    public ProcessorBindingHolder(ProcessorBase base) {
    }
}
