package app.databinding.layout;

import android.view.View;
import android.widget.ImageView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

/** The binding of the gallery grid item (drarerio_item_gallery): its picture and its video mark. */
public abstract class CoordinatorBaseBinding extends o0Ooo0O_2 {
    public final ImageView firstImage;

    public final ImageView secondImage;

    protected CoordinatorBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstImage,
            ImageView secondImage) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
