package androidx.databinding;

/**
 * The app's merged data-binding mapper, which DataBindingUtil loads by this name (the data-binding compiler makes it
 * for each app). Each part adds the mapper of its layouts here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.ui.cleanup.binding.ScenesLayoutsMapper());
        addMapper(new app.startup3.StartLayoutsMapper());
        addMapper(new app.ui.databinding.UiLayoutsMapper());
        addMapper(new app.news.hotinput.HotSearchLayoutsMapper());
        addMapper(new app.ui.webview.WebLayoutsMapper());
        addMapper(new app.news.databinding.NewsLayoutsMapper());
        addMapper(new app.ads.databinding.AdLayoutsMapper());
        addMapper(new app.dravolia.databinding.LandingLayoutsMapper());
        addMapper(new app.api.core.databinding.ApiLayoutsMapper());
        addMapper(new app.wallpaper.databinding.WallpaperLayoutsMapper());
        addMapper(new quavilor.databinding.QuavilorLayoutsMapper());
        addMapper(new app.guide.databinding.GuideLayoutsMapper());
        addMapper(new app.award.databinding.AwardLayoutsMapper());
        addMapper(new ad.databinding.RewardDialogLayoutsMapper());
        addMapper(new app.gallery.databinding.GalleryLayoutsMapper());
        addMapper(new app.cleanup.databinding.CleanupLayoutsMapper());
        addMapper(new app.clean.databinding.CleanLayoutsMapper());
        addMapper(new app.lottery.databinding.LotteryLayoutsMapper());
        addMapper(new app.envelope.databinding.EnvelopeLayoutsMapper());
    }
}
