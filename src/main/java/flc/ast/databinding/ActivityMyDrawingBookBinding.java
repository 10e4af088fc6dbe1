/*
 * Holds the drawing book's ivBack and ivEdit buttons, the llFun bar, the rvList list, and the
 * tvDel and tvDownload actions. All of them are supplied ready-made through the constructor in
 * field order rather than looked up by id. Because the class is abstract, a subclass is needed to
 * create it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the drawing book's views. The 0 passed to super means no observable fields are tracked.
 */
public abstract class ActivityMyDrawingBookBinding extends ViewDataBinding {

    public final @NonNull ImageView ivBack;
    public final @NonNull ImageView ivEdit;
    public final @NonNull LinearLayout llFun;
    public final @NonNull RecyclerView rvList;
    public final @NonNull TextView tvDel;
    public final @NonNull TextView tvDownload;

    /**
     * After root, the arguments follow the field order; root itself goes only to the superclass.
     */
    public ActivityMyDrawingBookBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivEdit, LinearLayout llFun, RecyclerView rvList, TextView tvDel, TextView tvDownload) {
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.llFun = llFun;
        this.rvList = rvList;
        this.tvDel = tvDel;
        this.tvDownload = tvDownload;
    }
}
