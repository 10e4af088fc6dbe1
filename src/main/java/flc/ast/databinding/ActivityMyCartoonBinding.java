/*
 * Declares typed fields for the my-cartoon screen's root RelativeLayout, back ImageView and
 * RecyclerView, each set once from the constructor arguments the Impl subclass passes up; the 0
 * handed to ViewDataBinding means the binding observes no local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyCartoonBinding extends ViewDataBinding {
    
    public final @NonNull ImageView ivBack;
    public final @NonNull RecyclerView rvList;
    public final @NonNull RelativeLayout rootLayout;
    
    public ActivityMyCartoonBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout, ImageView ivBack, RecyclerView rvList) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.rvList = rvList;
    }

}
