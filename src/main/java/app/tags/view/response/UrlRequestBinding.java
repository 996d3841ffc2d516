/*
 * Gson TypeToken that captures CartoonResponse<ResultParams> for deserialization; the
 * ResultRequestBinding argument is ignored.
 */
package app.tags.view.response;

import com.app.tags.view.network.CartoonResponse;
import app.tags.view.response.params.ResultParams;
import com.google.gson.reflect.TypeToken;

public class UrlRequestBinding extends TypeToken<CartoonResponse<ResultParams>> {

    public UrlRequestBinding(ResultRequestBinding endpoint) {
    }
}
