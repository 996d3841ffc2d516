package com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.audio;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

import java.time.Duration;
import java.util.Collections;

import app.base.container.ContainerActivity;
import app.media.item.Metric;
import app.notify.adapter.AudioAdapter;
import app.startup3.AppStart;
import app.timeout.TimeoutManager;
import app.ui.binding2.AudioBinding2;

@RunWith(RobolectricTestRunner.class)
public class AudioFragmentTest {

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The volume page (route /new_tools/audio), shown in the container activity as the app hosts its route fragments,
     * shows the music volume in percent, follows a change of the system volume, and its button opens the sound
     * settings. AudioHelper asks for its AudioManager under a hidden service name, so the test hands the activity's
     * AudioManager out under that token.
     */
    @Test
    public void showsAndFollowsTheMusicVolume() throws Exception {
        if (TimeoutManager.Companion.getInstance() == null) {
            TimeoutManager.Companion.setInstance(new TimeoutManager(null));
        }
        AudioFragment fragment = (AudioFragment) ARouter.getInstance().build("/new_tools/audio").navigation();
        TimeoutManager.Companion.getInstance().schedule("Contain:Fragment", fragment);
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class);
        ContainerActivity activity = controller.get();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        String name = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[0], 98);
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService(name, audio);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
        controller.setup();
        idle();
        AudioBinding2 binding = (AudioBinding2) fragment.binding;
        assertEquals(Math.round(max / 2 * 100f / max) + "%", binding.titleView.getText().toString());
        AppStart.savePng(activity, "AudioFragment");

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        activity.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        idle();
        assertEquals("100%", binding.titleView.getText().toString());

        binding.descView.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_SOUND_SETTINGS, next.getAction());
    }

    /** A row of the volume list binds its item: its name shows in the row's title view. */
    @Test
    public void anAudioItemBindsToItsRow() {
        AudioAdapter adapter = new AudioAdapter();
        adapter.setList(Collections.singletonList(new Metric(0, "Music", "50%", 0.5f)));
        var holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Music", ((TextView) holder.itemView.findViewById(cn.roandroidqc.dllctsaio.R.id.audio_title)).getText().toString());
    }
}
