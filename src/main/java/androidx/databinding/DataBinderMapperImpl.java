package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil loads by this name (the data-binding compiler makes it
 * for each app). Each part adds the mapper of its layouts here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.ui.cleanup.binding.ScenesLayoutsMapper());
        addMapper(new app.startup3.StartLayoutsMapper());
        addMapper(new app.ui.parts.UiLayoutsMapper());
        addMapper(new app.news.hotinput.HotSearchLayoutsMapper());
        addMapper(new app.ui.webview.WebLayoutsMapper());
        addMapper(new app.news.parts.NewsLayoutsMapper());
        addMapper(new app.ads.parts.AdLayoutsMapper());
        addMapper(new app.dravolia.parts.LandingLayoutsMapper());
        addMapper(new app.api.core.databinding.ApiLayoutsMapper());
        addMapper(new app.wallpaper.parts.WallpaperLayoutsMapper());
        addMapper(new quavilor.parts.QuavilorLayoutsMapper());
        addMapper(new app.guide.parts.GuideLayoutsMapper());
        addMapper(new app.award.parts.AwardLayoutsMapper());
        addMapper(new ad.parts.RewardDialogLayoutsMapper());
        addMapper(new app.gallery.parts.GalleryLayoutsMapper());
        addMapper(new app.cleanup.parts.CleanupLayoutsMapper());
        addMapper(new app.clean.parts.CleanLayoutsMapper());
        addMapper(new app.lottery.parts.LotteryLayoutsMapper());
        addMapper(new app.envelope.parts.EnvelopeLayoutsMapper());
    }
}
