/*
 * Registry component that holds one AdConfig reference, adHolder, which is null after
 * construction.
 */
package ad.manager.loader;

import java.util.HashMap;

import adconfig.AdConfig;
import app.registry.ComponentRegistry;

/**
 * 广告持有状态管理器
 */
public class AdHolderState extends ComponentRegistry {

    /**
     * 广告配置
     */
    public AdConfig adHolder;

    public AdHolderState() {
        new HashMap<>();
        adHolder = null;
    }

}
