package flexbox.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that only keeps the process running: started, it asks the system to start it again
 * after the process is killed. It offers no binding.
 */
public class KeepAliveService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
