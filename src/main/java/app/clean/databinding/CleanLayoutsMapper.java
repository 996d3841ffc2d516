package app.clean.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layout.cleanup.databinding.FileDeleter;
import app.layout.databinding.ContentLayoutBindingImpl;
import app.layout.databinding.DocumentItemBindingImpl;
import app.layout.databinding.FragmentCyleLorBinding;
import app.layout.databinding.FragmentDocumentSortCleanBinding;
import app.layout.databinding.TabPagerBinding3;
import app.layout.databinding.TabPagerBindingImpl;
import app.layout.databinding.TimeLimitItemBinding;
import app.layout.databinding.VideoItemBinding;
import app.ui.binding2.LandingBinding2;
import cn.roandroidqc.dllctsaio.R;

/**
 * Data-binding mapper of the media clean page: cleanup_activity_media_clean and its picture, video and document
 * pages with their lists and the rows of their lists, bound to the classes that the first commit's clean mapper names for them;
 * and the one-key landing content page (scenes_fragment_landing_content_one_key_clean, bound by the first commit's LandingBinding2).
 */
public class CleanLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.cleanup_activity_media_clean && "layout/cleanup_activity_media_clean_0".equals(tag)) {
            return new FileDeleter(component, view);
        }
        if (layoutId == R.layout.cleanup_fragment_document_clean && "layout/cleanup_fragment_document_clean_0".equals(tag)) {
            return new TabPagerBinding3(component, view);
        }
        if (layoutId == R.layout.cleanup_fragment_document_sort_clean
                && "layout/cleanup_fragment_document_sort_clean_0".equals(tag)) {
            return new FragmentDocumentSortCleanBinding(component, view);
        }
        if (layoutId == R.layout.cleanup_fragment_img_clean && "layout/cleanup_fragment_img_clean_0".equals(tag)) {
            return new ContentLayoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.cleanup_fragment_media_clean && "layout/cleanup_fragment_media_clean_0".equals(tag)) {
            return new FragmentCyleLorBinding(component, view);
        }
        if (layoutId == R.layout.cleanup_fragment_video_clean && "layout/cleanup_fragment_video_clean_0".equals(tag)) {
            return new TabPagerBindingImpl(component, view);
        }
        if (layoutId == R.layout.cleanup_item_media_catogry && "layout/cleanup_item_media_catogry_0".equals(tag)) {
            return new TimeLimitItemBinding(component, view);
        }
        if (layoutId == R.layout.cleanup_item_child_document && "layout/cleanup_item_child_document_0".equals(tag)) {
            return new DocumentItemBindingImpl(component, view);
        }
        if (layoutId == R.layout.cleanup_item_media_child && "layout/cleanup_item_media_child_0".equals(tag)) {
            return new VideoItemBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_content_one_key_clean
                && "layout/scenes_fragment_landing_content_one_key_clean_0".equals(tag)) {
            return new LandingBinding2((o00oOo00.o0Ooo0O.ooOO0) component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/scenes_fragment_landing_content_one_key_clean_0".equals(tag)) return R.layout.scenes_fragment_landing_content_one_key_clean;
        if ("layout/cleanup_activity_media_clean_0".equals(tag)) return R.layout.cleanup_activity_media_clean;
        if ("layout/cleanup_fragment_document_clean_0".equals(tag)) return R.layout.cleanup_fragment_document_clean;
        if ("layout/cleanup_fragment_document_sort_clean_0".equals(tag)) return R.layout.cleanup_fragment_document_sort_clean;
        if ("layout/cleanup_fragment_img_clean_0".equals(tag)) return R.layout.cleanup_fragment_img_clean;
        if ("layout/cleanup_fragment_media_clean_0".equals(tag)) return R.layout.cleanup_fragment_media_clean;
        if ("layout/cleanup_fragment_video_clean_0".equals(tag)) return R.layout.cleanup_fragment_video_clean;
        if ("layout/cleanup_item_media_catogry_0".equals(tag)) return R.layout.cleanup_item_media_catogry;
        if ("layout/cleanup_item_child_document_0".equals(tag)) return R.layout.cleanup_item_child_document;
        if ("layout/cleanup_item_media_child_0".equals(tag)) return R.layout.cleanup_item_media_child;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
