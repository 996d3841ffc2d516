/*
 * Abstract binding base whose constructor forwards the binding component, root and local field
 * count to o0Ooo0O_2. It then stores the seek bar, the play/pause, next, previous, mute,
 * fullscreen and settings buttons, the CameraMeasureFrameLayout and the time view as public final
 * fields. It has no methods, so any behavior comes from subclasses.
 */
package app.ui.binding.photo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class SeekBarControlBinding extends o0Ooo0O_2 {

    public final ImageButton fullscreenButton;

    public final CameraMeasureFrameLayout mediaController;

    public final TextView timeView;

    public final SeekBar seekBar;

    public final ImageButton settingsButton;

    public final ImageButton previousButton;

    public final ImageButton nextButton;

    public final ImageButton muteButton;

    public final AppCompatImageButton playPauseButton;


	/**
	 * Set in the static block, so unlike an inline constant it is read from this class at run
	 * time.
	 */
	public static final int NONE;

	static {
		NONE = 0;
	}

    /**
     * ImageButton parameters sit at positions 6, 7, 8, 10 and 14, and playPauseButton at 5 is an
     * AppCompatImageButton, itself an ImageButton subtype. Button arguments passed in the wrong
     * order still compile and land in the wrong fields.
     */
    public SeekBarControlBinding(Object bindingComponent, View root, int localFieldCount,
                            SeekBar seekBar,
                            AppCompatImageButton playPauseButton,
                            ImageButton nextButton,
                            ImageButton previousButton,
                            ImageButton muteButton,
                            ImageView logoView,
                            ImageButton fullscreenButton,
                            CameraMeasureFrameLayout mediaController,
                            RelativeLayout backgroundView,
                            RelativeLayout approveView,
                            ImageButton settingsButton,
                            TextView timeView
                           ) {
        super(bindingComponent, root, localFieldCount);
        this.seekBar = seekBar;
        this.playPauseButton = playPauseButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.muteButton = muteButton;
        this.fullscreenButton = fullscreenButton;
        this.mediaController = mediaController;
        this.settingsButton = settingsButton;
        this.timeView = timeView;
    }

}
