/*
 * Abstract binding for a video dialog layout holding a single VideoView, set by the constructor;
 * inflate creates the layout and returns its binding through DataBindingUtil.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class VideoBinding extends o0Ooo0O_2 {
    public static final int DEFAULT_VALUE;

    public final VideoView videoView;

    static {
        DEFAULT_VALUE = 0;
    }

    public VideoBinding(Object dataBindingComponent, View root, int localFieldCount, VideoView videoView2) {
        super(dataBindingComponent, root, localFieldCount);
        this.videoView = videoView2;
    }

    /**
     * Whether the new layout is attached to root depends only on attachToRoot.
     */
    public static VideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, cn.roandroidqc.dllctsaio.R.layout.drarerio_dialog_video, root, attachToRoot);
    }
}
