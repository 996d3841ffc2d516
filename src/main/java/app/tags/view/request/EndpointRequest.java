/*
 * Configures a BaseApiClient with a path and method decoded once at class initialization, plus the
 * caller's credential, user name and a new NetworkConfig.
 */
package app.tags.view.request;

import com.app.tags.view.network.ApiCredential;
import com.app.tags.view.network.BaseApiClient;
import app.network.config.NetworkConfig;
import app.crypto.base64.Base64KeyDecoder;

public class EndpointRequest extends BaseApiClient {
    /**
     * Creates new endpoint request
     */
    public EndpointRequest(ApiCredential owner, String userName) {
        super(endpointPath, endpointMethod, owner, userName, new NetworkConfig());
    }

    /**
     * Assigned before the static block runs, since static initializers execute in textual order.
     */
    public static String endpointPath = Base64KeyDecoder.decryptBase64(new byte[]{}, 213);
    public static String endpointMethod;

    static {
        // decoded value is not kept
        Base64KeyDecoder.decryptBase64(new byte[]{}, 153);
        endpointMethod = Base64KeyDecoder.decryptBase64(new byte[]{}, 170);
    }
}
