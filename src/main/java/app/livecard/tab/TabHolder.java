/*
 * Keeps one NewsPagerSlidingTab.OooOOO0_2 tab item in a public field set at construction.
 */
package app.livecard.tab;

import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;

public class TabHolder {
    public NewsPagerSlidingTab.OooOOO0_2 tabItem;

    public TabHolder(NewsPagerSlidingTab.OooOOO0_2 tabItem) {
        this.tabItem = tabItem;
    }
}
