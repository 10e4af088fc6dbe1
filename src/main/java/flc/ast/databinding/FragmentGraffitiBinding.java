/*
 * Holds the drawing page's views: the layoutRoot RelativeLayout, the ivCanvasCopy and ivFreeCreate
 * images, the rvList list and the tvAll text. Each is passed in through the constructor. The class
 * is abstract, so a subclass builds it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGraffitiBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final ImageView ivCanvasCopy;
    @NonNull
    public final ImageView ivFreeCreate;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvAll;

    /**
     * The binding component is cast to Object before it reaches super; the remaining arguments map
     * one-to-one onto the fields.
     */
    public FragmentGraffitiBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout layoutRoot,
        ImageView ivCanvasCopy, ImageView ivFreeCreate, RecyclerView rvList, TextView tvAll) {
        // Zero observable fields tracked.
        super((Object) _bindingComponent, _root, 0);
        this.layoutRoot = layoutRoot;
        this.ivCanvasCopy = ivCanvasCopy;
        this.ivFreeCreate = ivFreeCreate;
        this.rvList = rvList;
        this.tvAll = tvAll;
    }
}
