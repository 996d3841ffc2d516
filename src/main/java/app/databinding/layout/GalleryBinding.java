/*
 * Abstract binding for a gallery screen. It keeps final references to an icon, a back button, a
 * bucket name, an empty view, two RecyclerViews, a recycle icon, the root and a title. All are
 * assigned once from constructor arguments, so a subclass such as AlbumGalleryBindingImpl must
 * have every view ready before calling super.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class GalleryBinding extends o0Ooo0O_2 {
    public final ImageView albumIcon;

    public final RelativeLayout backButton;

    public final TextView bucketName;

    public final LinearLayout emptyView;

    public final RecyclerView galleryRecycler;

    public final RecyclerView previewRecycler;

    public final RelativeLayout recycleIcon;

    public final ConstraintLayout rootLayout;

    public final TextView title;

    /**
     * Both RecyclerView arguments share a type, so only their position tells them apart:
     * galleryRecycler comes before previewRecycler, and a swap would compile but bind the wrong
     * list.
     */
    public GalleryBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView albumIcon2, RelativeLayout backButton2, TextView bucketName2, LinearLayout emptyView2, RecyclerView galleryRecycler2, RecyclerView previewRecycler2, RelativeLayout recycleIcon2, ConstraintLayout root2, TextView title2) {
        super(dataBindingComponent, root, localFieldCount);
        this.albumIcon = albumIcon2;
        this.backButton = backButton2;
        this.bucketName = bucketName2;
        this.emptyView = emptyView2;
        this.galleryRecycler = galleryRecycler2;
        this.previewRecycler = previewRecycler2;
        this.recycleIcon = recycleIcon2;
        this.rootLayout = root2;
        this.title = title2;
    }
}
