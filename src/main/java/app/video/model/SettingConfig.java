package app.video.model;

/** The stream settings that the server sends: a version and its groups, each null when absent. */
public class SettingConfig {
    public long version;
    public ExpConfig expConfig;
    public CategoryItem categoryItem;
    public ToggleFlags toggles;
    public LimitConfig limits;
    public SizeConfig sizeConfig;
}
