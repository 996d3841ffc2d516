/*
 * Adapts one AdInfo feed item to the SDK's IDPNativeData, reading each getter off the wrapped
 * presenter and falling back to zero, false, an empty string or null when it is null. getDataExtra
 * packs the item's original JSON with its like, favor and category state into an encrypted Base64
 * string that NativeDataParser turns back into an AdInfo, both sides keyed on the item's
 * timestamp.
 */
package app.feed.nativedata;

import android.text.TextUtils;
import android.util.Base64;

import app.ui.support.AboutClickListener;
import app.ui.support.CryptoUtils;
import app.util.bytes2.StringHelper;
import app.video.model.AdInfo;
import app.video.model.AdView;
import app.video.model.TextInfo;
import solvevik.utils.SolveVikUtils;

import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NativeData implements IDPNativeData {
    public AdInfo presenter;
    /**
     * Written into the extra payload only; the parser copies a non-empty value back into
     * AdInfo.summary.
     */
    public String category;

    public NativeData(AdInfo ad, String category) {
        super();
        this.presenter = ad;
        this.category = category;
    }

    @Override
    public int getCellType() {
        // typeCode picks the detail page in NewsNativeData: 0 for news, 49 for draw video.
        if (presenter == null)
            return 0;
        else
            return presenter.typeCode;
    }

    @Override
    public long getCommentCount() {
        if (presenter == null)
            return 0L;
        else
            return presenter.price;
    }

    @Override
    public List<Image> getCoverImageList() {
        List<Image> images;
        // A null presenter or null imageInfos yields null, while an empty imageInfos yields an
        // empty list.
        if (presenter == null)
            return null;

        AdInfo info = presenter;
        List<AdView> imageInfos;
        images = null;
        if (info != null) {
            imageInfos = info.imageInfos;
            if (imageInfos != null) {
                images = new ArrayList();
                for (int i = 0; i < imageInfos.size(); i++) {
                    AdView imageInfo = imageInfos.get(i);
                    // Null entries are skipped, so three entries with the middle one null give two
                    // images.
                    if (imageInfo != null) {
                        ImageData image = new ImageData();
                        image.url = imageInfo.url;
                        image.uri = imageInfo.format;
                        image.width = imageInfo.width;
                        image.height = imageInfo.height;
                        images.add(image);
                    }
                }
            }
        }
        return images;
    }

    @Override
    public long getCoverMode() {
        if (presenter == null)
            return 0L;
        else
            return presenter.coverMode;
    }

    @Override
    public String getDataExtra() {
        // Without extraJson the result is empty, which NativeDataParser rejects as too short.
        if (presenter != null && presenter.extraJson != null) {
            JSONObject json = new JSONObject();
            // These keys are the ones NativeDataParser reads back; like and favor come from
            // autoPlay and isDeeplink, as in isLike and isFavor.
            SolveVikUtils.putObject(json, "feed_original", presenter.extraJson.toString());
            SolveVikUtils.putBoolean(json, "is_like", presenter.autoPlay);
            SolveVikUtils.putBoolean(json, "is_favor", presenter.isDeeplink);
            SolveVikUtils.putObject(json, "category", category);

            // Base64 of the encrypted payload, followed by the encoded key hash
            String time = String.valueOf(presenter.timestamp);
            // The key is derived from the timestamp string, which getGroupId also returns, so the
            // parser needs that same group id to decrypt.
            String enc = Base64.encodeToString(SolveVikUtils.encryptAes(json.toString(), CryptoUtils.shortHash(time)), 0);
            String md5 = CryptoUtils.shortHash(time);
            // The parser treats the last 16 characters as the signature, so the encoded hash
            // appended here is expected to be exactly that long.
            return StringHelper.newBuilder(enc).append(AboutClickListener.encodeText(md5)).toString();
        }

        return "";
    }

    @Override
    public long getGroupId() {
        if (presenter == null)
            return 0L;
        else
            return presenter.timestamp;
    }

    @Override
    public String getSource() {
        if (presenter == null)
            return "";
        else
            return presenter.keyword;
    }

    @Override
    public String getTag() {
        if (presenter == null)
            return "";
        else
            return presenter.cover;
    }

    @Override
    public String getTitle() {
        // With no advertiser the title falls back to a string resource loaded through
        // SolveVikUtils.appContext.
        if (presenter == null)
            return "";
        else if (TextUtils.isEmpty(presenter.advertiser))
            return SolveVikUtils.appContext.getString(R.string.ttdp_news_draw_video_text);
        else
            return presenter.advertiser;
    }

    @Override
    public int getUpCount() {
        if (this.presenter == null)
            return 0;
        else
            return presenter.position;
    }

    @Override
    public String getUserAvatarUrl() {
        // Avatar URL comes from reportInfo.title and user name from reportInfo.url; a missing
        // presenter or reportInfo gives an empty string.
        AdInfo info = this.presenter;
        if (info != null) {
            TextInfo reportInfo = info.reportInfo;
            if (reportInfo != null)
                return reportInfo.title;
        }
        return "";
    }

    @Override
    public String getUserName() {
        AdInfo info = this.presenter;
        if (info != null) {
            TextInfo reportInfo = info.reportInfo;
            if (reportInfo != null)
                return reportInfo.url;
        }
        return "";
    }

    @Override
    public long getVideoDuration() {
        if (presenter == null)
            return 0L;
        else
            return presenter.getDisplayWidth();
    }

    @Override
    public int getWatchCount() {
        if (presenter == null)
            return 0;
        else
            return presenter.sourceType;
    }

    @Override
    public boolean isFavor() {
        if (presenter == null)
            return false;
        else
            return presenter.isDeeplink;
    }

    @Override
    public boolean isHasVideo() {
        if (presenter == null)
            return false;
        else
            return presenter.videoFlag;
    }

    @Override
    public boolean isLike() {
        if (presenter == null)
            return false;
        else
            return presenter.autoPlay;
    }

    /**
     * Does nothing here; NewsNativeData overrides it to open a detail page.
     */
    @Override
    public void enterDetail() {
    }
}
