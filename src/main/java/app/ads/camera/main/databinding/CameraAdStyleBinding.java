package app.ads.camera.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import cn.roandroidqc.dllctsaio.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

/** The views of layout camera_ad_style that its callers use, found by their ids; it has no variables to bind. */
public class CameraAdStyleBinding extends o0Ooo0O_2 {
    public final FrameLayout container;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView descText;
    public final TextView buttonText;
    public final ImageButton closeButton;

    public CameraAdStyleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.container_layout);
        this.iconImage = root.findViewById(R.id.ad_logo_iv);
        this.titleText = root.findViewById(R.id.ad_title_tv);
        this.descText = root.findViewById(R.id.ad_desc_tv);
        this.buttonText = root.findViewById(R.id.ad_btn_tv);
        this.closeButton = root.findViewById(R.id.ad_close_iv);
    }

    public static CameraAdStyleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.camera_ad_style, parent, attachToParent));
    }

    public static CameraAdStyleBinding bind(View view) {
        return new CameraAdStyleBinding(null, view);
    }
}
