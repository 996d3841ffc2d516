/*
 * Polling thread that checks the configured online-time events every five seconds and fires each
 * one whose threshold the manager's counters have reached. It reads the type-1 event list from the
 * manager's cfgByType map and refreshes the online-time counters before each pass. Each event's
 * times value is compared against the counter chosen by its timeType, and a reached event is
 * reported through trackEvent. Expired entries are pruned after each pass, and when the loop ends
 * the manager's preloading flag is cleared.
 */
package app.track;

import app.feed.api.callback.AdLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class EventQueueWorker extends Thread {

    public final TrackManager3 manager;

    public EventQueueWorker(TrackManager3 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        while (manager.enabled) {
            // An absent or empty type-1 list ends the worker through the break below; the worker
            // does not wait for events to appear.
            if (manager.cfgByType.get(1) != null
                    && manager.cfgByType.get(1).size() > 0) {
                // While the manager is not started the pass is skipped, but the thread keeps
                // sleeping and polling.
                if (manager.started) {
                    manager.updateOnlineTime();
                    Vector<TimeEvent> timeEvents = manager.cfgByType.get(1);
                    AdLogger.logError("track-manager", "checkOnlineTimeEvents     timeEvents.size =  " + timeEvents.size());
                    if (timeEvents.size() > 0) {
                        Iterator<TimeEvent> iterator = timeEvents.iterator();
                        while (iterator.hasNext()) {
                            TimeEvent event = iterator.next();
                            int times = event.times;
                            int timeType = event.timeType;
                            AdLogger.logInfo("track-manager", "checkOnlineTimeEvents   times = " + times + "  , timeType = " + timeType);
                            AdLogger.logInfo("track-manager", "checkOnlineTimeEvents   onLineTime = " + manager.sessionOnlineTime + "  , dayTotalOnlineTime = " + manager.dayOnlineTime + "  , totalOnlineTime24H = " + manager.hours24OnlineTime + "  , totalOnlineTime = " + manager.totalOnlineTime);

                            // timeType picks the counter: 1 total time, 2 today's time and only if
                            // launched today, 3 the current session, 4 the last 24 hours; any
                            // other value never fires. Example: times 300 with timeType 3 fires
                            // once sessionOnlineTime reaches 300.
                            long time = 0L;
                            boolean reached = false;
                            if (timeType == 1) {
                                if (manager.totalOnlineTime >= times) {
                                    time = manager.totalOnlineTime;
                                    reached = true;
                                }
                            } else if (timeType == 2) {
                                if (manager.isLaunchToday()) {
                                    if (manager.dayOnlineTime >= times) {
                                        time = manager.dayOnlineTime;
                                        reached = true;
                                    }
                                }
                            } else if (timeType == 3) {
                                if (manager.sessionOnlineTime >= times) {
                                    time = manager.sessionOnlineTime;
                                    reached = true;
                                }
                            } else if (timeType == 4) {
                                // Unlike the other types this comparison is strict, so a 24-hour
                                // total exactly equal to times does not fire.
                                if (manager.hours24OnlineTime > times) {
                                    time = manager.hours24OnlineTime;
                                    reached = true;
                                }
                            }

                            if (reached) {
                                HashMap<String, String> paramMap = new HashMap<>();
                                // The measured counter value, not the threshold, is sent as
                                // param10.
                                paramMap.put("param10", String.valueOf(time));
                                String eventName = event.event;
                                int loopAmount = event.loop;
                                int rate = event.rate;
                                manager.trackEvent(eventName, loopAmount, rate, paramMap, event);
                            }
                        }
                    }
                    // Pruning runs only after the iteration over the vector has finished.
                    manager.pruneExpired();
                }
            } else {
                break;
            }
            try {
                Thread.sleep(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Reached once the manager is disabled or the event list is empty.
        manager.preloading = false;
    }
}
