/*
 * Builds an explicit Intent for one of two activity classes, chosen by LaunchTarget.useFirst(),
 * and copies the given extras into it. The Intent goes to IntentHandler and is then started
 * through ActivityStarter with the application. Finally a decoded event is dispatched with no
 * parameters. When DebugFlags is enabled, the target class name is also logged after a decoded
 * prefix.
 */
package app.battery2;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import app.module.base.JAox;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import app.base.Gdap;

import app.binding.EventDispatcher;
import app.cache2.DebugFlags;
import app.core.common.base.component.api.BaseAppComponent;
import app.core.common.base.component.holder.AppComponents;
import app.launch.intent.IntentHandler;
import app.crypto.base64.StringDecoder;
import app.starter.activity.ActivityStarter;

public final class StartActivityRunnable implements Runnable {
   public final EventReceiver host;
   public final Bundle extras;

   @Override
   public final void run() {
      EventReceiver host = this.host;
      Bundle extras = this.extras;
      Objects.requireNonNull(host);
      // useFirst() returning true selects Gdap and false selects JAox; the Intent is built against
      // the application, not an activity.
      Class target = LaunchTarget.useFirst() ? Gdap.class : JAox.class;
      BaseAppComponent component = AppComponents.baseAppComponent;
      Application application = component.application();
      Intent intent = new Intent(application, target);
      // Empty extras are left out; extras must be non-null, because isEmpty is called on it
      // directly.
      if (!extras.isEmpty()) {
         intent.putExtras(extras);
      }
      if (DebugFlags.isEnabled()) {
         ComponentName componentName = intent.getComponent();
         // A missing component is logged as the text null instead of throwing.
         String className = componentName == null ? null : componentName.getClassName();
         AppLog.channel()
               .debug(StringDecoder.decode(new byte[]{}, 183) + className);
      }
      // IntentHandler receives the same Intent object that ActivityStarter starts on the next
      // lines.
      IntentHandler.INSTANCE.handle(intent);
      ActivityStarter starter = ActivityStarter.INSTANCE;
      BaseAppComponent startComponent = AppComponents.baseAppComponent;
      starter.start(startComponent.application(), intent);
      // The dispatched event carries an empty, immutable parameter map.
      Map<String, String> params = Collections.emptyMap();
      // each byte is decoded against the one before it, the first against a fixed key
      byte[] bytes = {};
      int prev;
      for (int index = 18; index >= 1; index = prev) {
         byte current = bytes[index];
         prev = index - 1;
         bytes[index] = (byte) (current ^ bytes[prev]);
      }
      bytes[0] = (byte) ((byte) 206 ^ bytes[0]);
      Charset charset = ooOOoOO.o00O0o.oOoo0o0O.o000ooO0;
      EventDispatcher.dispatch(new String(bytes, charset), params);
   }

   public StartActivityRunnable(EventReceiver host, Bundle extras) {
      this.host = host;
      this.extras = extras;
   }
}
