package app.ui.mvp;

/**
 * 基础接口
 */
public interface PresenterView {
}
