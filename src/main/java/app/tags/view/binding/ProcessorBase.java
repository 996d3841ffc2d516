/*
 * Configures a BaseApiClient with a name and tag decoded once during class initialization, passing
 * on the caller's credential and user name together with a new NetworkConfig.
 */
package app.tags.view.binding;

import com.app.tags.view.network.ApiCredential;
import com.app.tags.view.network.BaseApiClient;
import app.network.config.NetworkConfig;
import app.crypto.base64.Base64KeyDecoder;

import app.crypto.base64.StringDecoder;

public class ProcessorBase extends BaseApiClient {
    /**
     * Creates new submit request
     */
    public ProcessorBase(ApiCredential owner, String userName) {
        super(processorName, processorTag, owner, userName, new NetworkConfig());
    }

    /**
     * This initializer runs before the static block below, because static initializers execute in
     * textual order.
     */
    public static String processorName = Base64KeyDecoder.decryptBase64(new byte[]{}, 207);
    public static String processorTag;

    static {
        // decoded value is not kept
        StringDecoder.decode(new byte[]{}, 200);
        processorTag = StringDecoder.decode(new byte[]{}, 229);
    }
}
