/*
 * Mutable request settings: headers kept in insertion order, plus read and write timeouts in
 * seconds that both default to 60.
 */
package app.http;

import app.util.bytes2.StringHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpOptions {

    public Map<String, String> headers = new LinkedHashMap<>();
    public int readTimeout = 60;
    public int writeTimeout = 60;


    public HttpOptions() {
    }

    /**
     * The text always reports connectTimeout as 60, matching the value HttpClient hard-codes,
     * since no field here holds it.
     */
    @Override
    public String toString() {
        StringBuilder sb = StringHelper.newBuilderWithInt("HttpOptions{connectTimeout=", 60, ", headers=");
        sb.append(this.headers).append(", readTimeout=").append(this.readTimeout).append(", writeTimeout=");
        return StringHelper.finishInt(sb, this.writeTimeout, '}');
    }
}
