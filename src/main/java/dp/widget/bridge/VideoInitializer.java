/*
 * Declares the single hook that VideoInitProxy forwards to its loaded implementation.
 */
package dp.widget.bridge;

/**
 * 视频初始化接口，实现类通过反射加载
 */
public interface VideoInitializer {
    void initVideo();
}
