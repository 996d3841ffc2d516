/*
 * A Runnable whose run calls setRefreshing(true) on the refresher of the view model's host.
 */
package app.calendar.model2;

public class CalendarRefreshTask implements Runnable {

    public final CalendarViewModel viewModel;

    public CalendarRefreshTask(CalendarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.host.refresher.setRefreshing(true);
    }
}
