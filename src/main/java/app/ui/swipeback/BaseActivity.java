package app.ui.swipeback;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the swipe-back screens: a subclass says how its transition is cancelled and what a swipe does. */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract void cancelTransition();

    public abstract void onSwipeStarted();

    public abstract void onSwipeEnded();
}
