package app.stream.setting;

import app.video.model.CategoryItem;
import app.video.model.ExpConfig;
import app.video.model.LimitConfig;
import app.video.model.SettingConfig;
import app.video.model.SizeConfig;
import app.video.model.ToggleFlags;
import app.ui.support.SpStore;
import app.sdk.init.StorageCleaner;
import app.threadpool.ThreadPoolManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds stream settings with built-in defaults. Each incoming group overwrites only its own
 * fields, so a group that is absent from a config keeps whatever values were applied before.
 */
public class StreamSetting {

    /**
     * The version is always taken from the config, even when every group is null. The raw JSON is
     * saved only when persist is true and json is non-null, and the save runs on the thread pool,
     * so it can finish after this method returns.
     */
    public void reportStreamSetting(boolean persist, JSONObject json, SettingConfig config) {
        this.version = config.version;
        ExpConfig expConfig = config.expConfig;
        if (expConfig != null) {
            ExpConfig.Strategy strategy = expConfig.strategy;
            if (strategy != null) {
                ExpConfig.Tier tier = strategy.tier;
                if (tier != null) {
                    this.videoQualityLevel = tier.id;
                    this.audioQualityLevel = tier.low;
                    this.frameRateLevel = tier.high;
                }
                ExpConfig.Option option = strategy.option;
                if (option != null) {
                    this.minBitrateLevel = option.id;
                    this.maxBitrateLevel = option.low;
                    this.defaultBitrateLevel = option.high;
                }
                ExpConfig.Rule rule = strategy.rule;
                if (rule != null) {
                    this.lowLatencyLevel = rule.id;
                    this.highLatencyLevel = rule.low;
                    this.bufferLevel = rule.high;
                }
                ExpConfig.Slot slot = strategy.slot;
                if (slot != null) {
                    this.retryCount = slot.id;
                    this.timeoutLevel = slot.low;
                    this.reconnectLevel = slot.high;
                }
                ExpConfig.Bucket bucket = strategy.bucket;
                if (bucket != null) {
                    this.scaleLevel = bucket.id;
                    this.smoothLevel = bucket.low;
                    this.fpsLevel = bucket.high;
                }
                ExpConfig.Weight weight = strategy.weight;
                if (weight != null) {
                    this.encodeMode = weight.value;
                    this.decodeLevel = weight.low;
                    this.renderLevel = weight.high;
                }
                ExpConfig.Range range = strategy.range;
                if (range != null) {
                    this.cacheLevel = range.start;
                    this.dropLevel = range.end;
                    this.jitterLevel = range.step;
                }
            }
            // These top-level fields are applied whenever expConfig exists, even if its strategy
            // is null.
            this.marginPx = expConfig.ratio;
            this.paddingX = expConfig.maxCount;
            this.paddingY = expConfig.minCount;
            this.strokeWidth = expConfig.defaultMode;
            this.autoStart = expConfig.mode;
            this.startIndex = expConfig.lastWeight;
            this.endIndex = expConfig.lastRank;
            this.zOrder = expConfig.defaultTier;
            this.opacity = expConfig.baseLevel;
            this.lineSpacing = expConfig.fallbackMode;
        }
        CategoryItem categoryItem = config.categoryItem;
        if (categoryItem != null) {
            CategoryItem.Labels colorScheme = categoryItem.labels;
            if (colorScheme != null) {
                this.primaryColor = colorScheme.title;
                this.accentColor = colorScheme.subtitle;
                this.borderColor = colorScheme.icon;
                this.backgroundColor = colorScheme.color;
                this.textColor = colorScheme.badge;
                this.titleColor = colorScheme.hint;
                this.shadowColor = colorScheme.tip;
                this.whiteColor = colorScheme.footer;
                this.highlightColor = colorScheme.header;
                this.subtitleColor = colorScheme.note;
                this.hintColor = colorScheme.action;
                this.disabledColor = colorScheme.extra;
                this.alertColor = colorScheme.caption;
            }
            // The list is replaced only when categories is non-null, so an empty incoming list
            // clears it. It is cleared and refilled in place, so any holder of this same list
            // object sees the new contents.
            if (categoryItem.categories != null) {
                this.recommendList.clear();
                this.recommendList.addAll(categoryItem.categories);
            }
            CategoryItem.Stats sizes = categoryItem.stats;
            if (sizes != null) {
                this.titleSize = sizes.total;
                this.subtitleSize = sizes.clicks;
                this.hintSize = sizes.shows;
                this.captionSize = sizes.likes;
                this.bodySize = sizes.shares;
                this.buttonSize = sizes.comments;
                this.headerSize = sizes.follows;
                this.footerSize = sizes.downloads;
                this.tagSize = sizes.plays;
            }
            CategoryItem.Meta layout = categoryItem.meta;
            if (layout != null) {
                this.columnCount = layout.begin;
                this.rowCount = layout.end;
                this.loopMode = layout.step;
                this.blackColor = layout.tag;
            }
            this.sortMode = categoryItem.id;
            this.pageIndex = categoryItem.rank;
        }
        ToggleFlags toggleFlags = config.toggles;
        if (toggleFlags != null) {
            this.loginRequired = toggleFlags.loginRequired;
            this.muted = toggleFlags.muted;
            this.hideCursor = toggleFlags.hideCursor;
            this.showBorder = toggleFlags.showBorder;
            this.showTitle = toggleFlags.showTitle;
            this.showHint = toggleFlags.showHint;
            this.closeOnTap = toggleFlags.closeOnTap;
            this.autoPlay = toggleFlags.autoPlay;
            this.flipX = toggleFlags.flipX;
            this.flipY = toggleFlags.flipY;
            this.rotation = toggleFlags.rotation;
            this.showProgress = toggleFlags.showProgress;
            this.showCaption = toggleFlags.showCaption;
            this.lockScreen = toggleFlags.lockScreen;
            // tagList and blockedIds take the incoming list references as they are; later changes
            // to those lists show through here.
            this.tagList = toggleFlags.tagList;
            this.retryEnable = toggleFlags.retryEnable;
            this.blockedIds = toggleFlags.blockedIds;
            this.debugFlag = toggleFlags.debugFlag;
            this.heartbeatMs = toggleFlags.heartbeatMs;
            this.fontSize = toggleFlags.fontSize;
            this.logFlag = toggleFlags.logFlag;
            this.trackFlag = toggleFlags.trackFlag;
        }
        LimitConfig limitConfig = config.limits;
        if (limitConfig != null) {
            this.maxItems = limitConfig.maxItems;
            this.sampleRate = limitConfig.sampleRate;
            this.widthPx = limitConfig.widthPx;
            this.heightPx = limitConfig.heightPx;
            this.maxWidthPx = limitConfig.maxWidthPx;
            this.maxHeightPx = limitConfig.maxHeightPx;
            this.screenHeightPx = limitConfig.screenHeightPx;
            // Non-positive or out-of-range values fall back to the defaults.
            int fps = limitConfig.minFps;
            // For example, a minFps of 0 or -5 becomes 25, and 30 is kept.
            this.minFps = fps <= 0 ? 25 : fps;
            int width = limitConfig.minWidth;
            this.minWidth = width <= 0 ? 400 : width;
            double ratio = limitConfig.scaleRatio;
            // The check is written as two negations so that NaN also falls back to 0.4, because
            // NaN fails both comparisons. A ratio of 1.0 is kept, while 0.0 and 1.5 become 0.4.
            this.scaleRatio = (!(ratio > 0.0d) || !(ratio <= 1.0d)) ? 0.4d : ratio;
            LimitConfig.ExtraConfig extraConfig = limitConfig.extraConfig;
            // Unlike the other groups, a missing extraConfig does not keep the old map. It resets
            // extraParams to a new empty map, but only when limits is present.
            this.extraParams = extraConfig != null ? extraConfig.params : new HashMap<>();
        }
        SizeConfig sizeConfig = config.sizeConfig;
        if (sizeConfig != null) {
            SizeConfig.Size2 size2 = sizeConfig.size2;
            if (size2 != null) {
                // The target names differ from the source names. width feeds qualityPercent,
                // density feeds thresholdPercent and height feeds ratioPercent.
                this.qualityPercent = size2.width;
                this.thresholdPercent = size2.density;
                this.ratioPercent = size2.height;
            }
        }
        if (persist) {
            long version = config.version;
            if (json != null) {
                // The version passed along is the same one stored in this.version above, so the
                // saved JSON and the in-memory version match.
                ThreadPoolManager.getInstance().execute(new SaveConfigTask(this, json, version));
            }
        }
    }

    /**
     * Starts at 0. SettingPresenter applies a config only when its version is strictly greater
     * than this value.
     */
    public long version;
    public int lowLatencyLevel = 4;
    public int highLatencyLevel = 5;
    public int audioQualityLevel = 5;
    public String reserved;
    public int lineSpacing = 2;
    public String blackColor = "#000000";
    public int videoQualityLevel = 4;
    public int timeoutLevel = 3;
    public String alertColor = "#FA3E40";
    public int scaleLevel = 4;
    public java.util.List<String> blockedIds = Collections.<String>emptyList();
    public double scaleRatio = 0.4d;
    /**
     * Opened once when the object is constructed, under a fixed store name with mode 0.
     */
    public SpStore prefs = SpStore.getInstance("solvevik_setting_cfg", 0);
    public int qualityPercent = 70;
    public int sampleRate = -1;
    public int heightPx = 800;
    public int startIndex = -1;
    public int fontSize = 24;
    public int ratioPercent = 50;
    public int hideCursor = 1;
    public String shadowColor = "#0a202225";
    public int debugFlag = 1;
    public int widthPx = 800;
    public int minWidth = 400;
    public int maxItems = 8;
    public int closeOnTap = 0;
    public int captionSize = 13;
    public String textColor = "#f04142";
    public int strokeWidth = 2;
    public int retryCount = 3;
    public String accentColor = "#f04142";
    public List<String> tagList = new ArrayList<>();
    public java.util.List<CategoryItem.Category> recommendList = new ArrayList<>();
    public String titleColor = "#222222";
    public long heartbeatMs = 3000;
    public String highlightColor = "#ec494c";
    public int paddingY = 0;
    public int paddingX = 0;
    public int rowCount = 4;
    public int columnCount = 4;
    public int smoothLevel = 5;
    public String disabledColor = "#999999";
    public String whiteColor = "#ffffff";
    public int showHint = 1;
    public int pageIndex = 0;
    public String hintColor = "#999999";
    public String primaryColor = "#f04142";
    public int hintSize = 15;
    public int flipX = 0;
    public int showProgress = 1;
    public int showCaption = 0;
    public String subtitleColor = "#222222";
    public String backgroundColor = "#fff2f2";
    public int opacity = 0;
    public int reconnectLevel = 3;
    public int minFps = 25;
    public java.util.Map<String, Object> extraParams = new HashMap<>();
    public int subtitleSize = 12;
    public int titleSize = 17;
    public int bufferLevel = 5;
    public int showTitle = 1;
    public int maxHeightPx = 800;
    public int logFlag = 1;
    public int encodeMode = 1;
    public int autoStart = 1;
    public String borderColor = "#f04142";
    public int sortMode = 0;
    public int fpsLevel = 5;
    public int cacheLevel = 3;
    public int loopMode = 0;
    public int marginPx = 60;
    public int rotation = 1;
    public int frameRateLevel = 5;
    public int trackFlag = 1;
    public int showBorder = 1;
    public int flipY = 0;
    public int lockScreen = 0;
    public int tagSize = 12;
    public int loginRequired = 1;
    public int endIndex = -1;
    public int zOrder = 1;
    public int bodySize = 14;
    public int screenHeightPx = 1440;
    public int thresholdPercent = 70;
    public int renderLevel = 3;
    public int defaultBitrateLevel = 5;
    public int decodeLevel = 3;
    public int autoPlay = 1;
    public int buttonSize = 15;
    public int retryEnable = 1;
    public int headerSize = 17;
    public int minBitrateLevel = 4;
    public int maxBitrateLevel = 5;
    public int maxWidthPx = 800;
    /**
     * Read once at construction, with 1 when the key is absent. reportStreamSetting never updates
     * this field.
     */
    public int personalRecommend = StorageCleaner.getInstance().prefs.getInt("personalRec", 1);
    public int footerSize = 12;
    public int jitterLevel = 3;
    public int muted = 1;
    public int dropLevel = 3;
    /**
     * The draw feed's settings, read by the draw screen under these names; no config group carries
     * them, so they keep these values.
     */
    public int drawMode = 0;
    public int bottomOffset = 0;
    public int luckShow = 0;
    /** Whether the draw comment page reports how long it was open (1 does); no config group carries it. */
    public int reportCommentDuration;
    /** The app's user data JSON that the ad slot builder passes to the ad SDK; no config group carries it. */
    public String userData;
    /**
     * The draw video page's switches (1 shows), ad show percents and text sizes (sp); no config group carries them.
     */
    public int likeEnabled = 1;
    public int musicEnabled = 1;
    public int authorPageEnabled = 1;
    public int shareEnabled = 1;
    public int commentEnabled = 1;
    public int searchEnabled = 0;
    public int liveEnabled = 0;
    public int videoAdShowPercent = 0;
    public int interstitialAdShowPercent = 0;
    public int authorNameTextSize = 17;
    public int descTextSize = 14;
    public int musicTextSize = 13;
    public int ringtoneTextSize = 13;
    public int closeIconStyle = 0;
    public int minFlingDistance = 0;
    public int minFlingVelocity = 0;
    public int minScrollDistance = 0;
    public long renderSlowDelay = 0;
    /**
     * The draw mix ad's endcard (1 shows it when the video ends), its mode (0 marks it shown, 1 starts its timer,
     * 2 both), its delay in seconds, and whether the ad's avatar is a click target (1); no config group carries them.
     */
    public int endcardEnabled = 1;
    public int endcardMode = 0;
    public int endcardDelay = 3;
    public int avatarClickable = 1;
    /** 1: the draw feed moves on to the next page when a video ends. */
    public int continuousPlay = 0;
    /** The video cache size (KB) by network type; -1 is the 500 MB default. */
    public int cacheKbType1 = -1;
    public int cacheKbType3 = -1;
    public int cacheKbType4 = -1;
    public int cacheKbType5And6 = -1;
    public int cacheKbDefault = -1;
    /** The video cards' cover: its corner radius and style (1 fits the cover inside, others crop); no config group carries them. */
    /**
     * The news detail page's settings, which no config group carries, so they keep these defaults: the like, favourite
     * and share buttons (shown at 1), how many related news show before "look more", and whether the host's own view
     * is asked for (at 1).
     */
    public int likeSwitch = 1;
    public int favorSwitch = 1;
    public int shareSwitch = 1;
    public int relatedMaxShow = 3;
    public int showOtherView = 0;
    public int cornerRadius;
    public int cardStyle;
    /**
     * The grid feed's ad slots, for the list and the card style: the first ad's position, the second's, and the
     * spacing after it; no config group carries them, so they keep the grid presenter's own example (3, 3, 4).
     */
    public int firstAdPos = 3;
    public int followPos = 3;
    public int followSep = 4;
    public int cardFirstAdPos = 3;
    public int cardFollowPos = 3;
    public int cardFollowSep = 4;
    /** The video card's ad slots (first position, spacing, second position), kept as the grid's. */
    public int videoCardFirstAdPos = 3;
    public int videoCardFollowSep = 4;
    public int videoCardFollowPos = 3;
    /** The news list's ad slots (first position, spacing, second position), kept as the grid's. */
    public int newsFirstAdPos = 3;
    public int newsFollowSep = 4;
    public int newsFollowPos = 3;
    /** Whether the news list asks its listener which rows to filter out (non-zero); no config group carries it. */
    public int newsFilter;
    /** The session id the last content answer carried. */
    public String sessionId;
}
