/*
 * Gson TypeToken that captures CartoonResponse<AdView>; the ProcessorBase argument is not used.
 */
package app.tags.view.binding;

import com.app.tags.view.binding.model.AdView;
import com.app.tags.view.network.CartoonResponse;
import com.google.gson.reflect.TypeToken;

public class ProcessorRequestBinding extends TypeToken<CartoonResponse<AdView>> {
    public ProcessorRequestBinding(ProcessorBase base){
    }

}
