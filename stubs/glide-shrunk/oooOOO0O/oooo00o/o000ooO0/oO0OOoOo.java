// Stands in for Glide (com.bumptech.glide.Glide) under a second shrunk name that the gallery's bucket list imports:
// with(view), then asBitmap, load, apply, placeholder, error and into under their shrunk names, handed to a real Glide request.
package oooOOO0O.oooo00o.o000ooO0;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import oooOOO0O.oooo00o.o000ooO0.ooOOOoO.o0o00OoO_2;

public final class oO0OOoOo {
    private oO0OOoOo() {
    }

    /** Glide.with(view). */
    public static Requests oooo0o00(View view) {
        return new Requests(Glide.with(view));
    }

    /** The request manager. */
    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        /** asBitmap(). */
        public Request oOooOooo() {
            return new Request(manager.asBitmap());
        }
    }

    /** A bitmap request being built. */
    public static final class Request {
        private RequestBuilder<Bitmap> builder;

        Request(RequestBuilder<Bitmap> builder) {
            this.builder = builder;
        }

        /** load(model). */
        public Request o0oo0o00(Object model) {
            builder = builder.load(model);
            return this;
        }

        /** apply(options). */
        public Request oo0O0OoO_3(o0o00OoO_2 options) {
            builder = builder.apply(options.options);
            return this;
        }

        /** placeholder(drawable res). */
        public Request o0oOoOo(int resourceId) {
            builder = builder.placeholder(resourceId);
            return this;
        }

        /** error(drawable res). */
        public Request oOooOooo(int resourceId) {
            builder = builder.error(resourceId);
            return this;
        }

        /** into(view). */
        public void o0o0OOo0(ImageView view) {
            builder.into(view);
        }
    }
}
