/*
 * Supplies extra string key-value pairs to attach to a given crash record.
 */
package monitor.core.crash;

import java.util.Map;

public interface ExtraInfoProvider {


    Map<? extends String, ? extends String> collectExtras(CrashRecord crashRecord);
}
