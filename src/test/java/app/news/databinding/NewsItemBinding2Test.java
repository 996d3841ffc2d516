package app.news.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.roandroidqc.dllctsaio.R;

/** The video news item's layout inflates to its binding, with the title, picture and author views bound. */
@RunWith(RobolectricTestRunner.class)
public class NewsItemBinding2Test {

    @Test
    public void videoItemLayoutBindsItsViews() {
        Application app = ApplicationProvider.getApplicationContext();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.news_item_news_video,
                new FrameLayout(app), false);
        assertTrue(binding instanceof NewsItemBinding2);
        NewsItemBinding2 item = (NewsItemBinding2) binding;
        // The item binding hands its views to the base in the order author, picture, title.
        assertEquals(R.id.item_author_tv, item.titleText.getId());
        assertEquals(R.id.item_pre_iv, item.iconImage.getId());
        assertEquals(R.id.item_title_tv, item.subtitleText.getId());
    }
}
