/*
 * Declares typed fields for the web screen's root RelativeLayout, back and collect ImageViews and
 * title TextView, each assigned once from constructor arguments supplied by the Impl subclass; the
 * 0 passed to ViewDataBinding means the binding observes no local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
    
    public final @NonNull ImageView ivBack;
    public final @NonNull ImageView ivCollect;
    public final @NonNull RelativeLayout rootLayout;
    public final @NonNull TextView tvTitle;
    
    public ActivityWebBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout, ImageView ivBack, ImageView ivCollect, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.tvTitle = tvTitle;
    }

}
