package app.monitor.events;

import androidx.fragment.app.Fragment;
import io.reactivex.rxjava3.core.Observable;

/**
 * A tab of the feed module's tab bar (app.feed.tabs.entries), declared nowhere and written from its subclasses and
 * callers: getListener gives the tab's page, getEventName its title, getPriority its icon (a drawable), getType its
 * type, getScope a page made ahead (or null), report sends its click event; a tab shows unless isAllowed or isEnabled
 * says no. The same shape as app.tab.model.TabItem, under the other module's member names.
 */
public abstract class BaseEventTracker {
    public abstract Observable<Fragment> getListener();

    public abstract String getEventName();

    public abstract void report();

    public abstract int getType();

    public abstract Fragment getScope();

    public abstract int getPriority();

    public boolean isAllowed() {
        return true;
    }

    public boolean isEnabled() {
        return true;
    }
}
