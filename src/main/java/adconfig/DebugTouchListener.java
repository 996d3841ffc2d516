/*
 * Counts ACTION_DOWN touches within 200 by 200 pixels of the view's top-left corner. On the third,
 * it asks DbTools to open the database and logs Utils.getDB().
 */
package adconfig;

import app.stats.launch.CoreManager;
import app.database.tools.DbTools;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.nat.vmn.Utils;

public class DebugTouchListener implements View.OnTouchListener {
  public int tapCount = 0;
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      final float x = event.getX();
      final float y = event.getY();
      AdLogger.logInfo("qqqqqq", StringHelper.newBuilder(" temp_times = ").append(tapCount).toString());

      // Three taps in the top-left corner open the database once.
      if (x < 200.0F && y < 200.0F) {
        tapCount++;
        if (tapCount >= 3) {
          // With -1000, 1003 more corner taps are needed to open it again. Touches elsewhere never
          // reset the count.
          tapCount = -1000;
          try {
            DbTools.openDB(CoreManager.getCoreManager().getContext());
          } catch (Exception e) {
            e.printStackTrace();
          }
          AdLogger.logInfo("qqqqqq", StringHelper.newBuilder(" DB = ").append(Utils.getDB()).toString());
        }
      }
    }
    // Returns true for every event, so the view consumes all touches.
    return true;
  }
}
