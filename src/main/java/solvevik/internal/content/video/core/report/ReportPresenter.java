/*
 * Declares no members, so it behaves as BasePresenter; ReportFragment creates it.
 */
package solvevik.internal.content.video.core.report;

import app.ui.mvp.BasePresenter;
import app.ui.mvp.MvpPresenter;

public class ReportPresenter extends BasePresenter implements MvpPresenter {
}
