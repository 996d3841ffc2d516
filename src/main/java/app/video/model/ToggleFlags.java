package app.video.model;

import java.util.List;

/** The switches of the stream settings (1 on, 0 off) and their few lists and numbers. */
public class ToggleFlags {
    public int loginRequired, muted, hideCursor, showBorder, showTitle, showHint, closeOnTap, autoPlay;
    public int flipX, flipY, rotation, showProgress, showCaption, lockScreen, retryEnable, debugFlag;
    public int fontSize, logFlag, trackFlag;
    public long heartbeatMs;
    public List<String> tagList;
    public List<String> blockedIds;
}
