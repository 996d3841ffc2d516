/*
 * Holds direct references to the widgets of a camera preview screen: three image buttons, two text
 * views, two VerticalSeekBar panels and a CameraX PreviewView. The class is abstract and has no
 * binding logic of its own. A subclass supplies the views through the constructor. The constructor
 * forwards the first three arguments to the o0Ooo0O_2 superclass and stores eight of the view
 * arguments in final public fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;

import app.gallery2.view.FocusImageView;
import ui.vseekbar.VerticalSeekBar;

public abstract class CameraPreviewBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public final AppCompatImageButton backButton;

    public final AppCompatImageButton settingsButton;

    public final AppCompatImageButton closeButton;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final VerticalSeekBar leftPanel;

    public final VerticalSeekBar rightPanel;

    /**
     * The CameraX view that renders the camera's preview stream.
     */
    public final PreviewView previewView;

    public CameraPreviewBinding(Object bindingComponent, View root, int localFieldCount,
                                FocusImageView cameraView,
                                AppCompatImageButton backButton,
                                AppCompatImageButton settingsButton,
                                AppCompatImageButton closeButton,
                                AppCompatTextView titleText,
                                AppCompatTextView toastText,
                                AppCompatTextView pixelText,
                                AppCompatTextView timerText,
                                AppCompatTextView orText,
                                AppCompatTextView subtitleText,
                                VerticalSeekBar leftPanel,
                                VerticalSeekBar rightPanel,
                                PreviewView previewView) {
        // The superclass must be constructed first, so every final field below is still null while
        // the superclass constructor runs.
        super(bindingComponent, root, localFieldCount);

        this.backButton = backButton;
        this.settingsButton = settingsButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

        // Both panels are VerticalSeekBar instances and are told apart only by argument position,
        // so callers must not swap them.
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.previewView = previewView;
    }

}
