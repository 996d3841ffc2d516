/*
 * Public-field holder bundling size, channel, interval, pool, counter, experiment and category
 * settings.
 */
package app.video.model;

public class AdConfig {
    public SizeConfig sizeConfig;
    public ChannelType channel;
    public long interval;
    public AdPoolManager pool;
    public Counter counter;
    public ExpConfig expConfig;
    public CategoryItem categoryItem;
}
