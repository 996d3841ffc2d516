/*
 * Keeps two maps from crash record to provider lists, plus a string map of extra info. All three
 * are plain HashMaps with no synchronization.
 */
package monitor.core.crash;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListenerRegistry {

    public Map<CrashRecord, List<ExtraInfoProvider>> threadListeners = new HashMap<CrashRecord, List<ExtraInfoProvider>>();

    public Map<CrashRecord, List<ExtraInfoProvider>> crashListeners = new HashMap<CrashRecord, List<ExtraInfoProvider>>();

    public Map<String , String> extraInfo = new HashMap<>();

}
