/*
 * Holds one final RecyclerView reference for the web layout, set by the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWebBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentWebBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        // No observable fields, so 0 is passed as the local field count.
        super((Object) _bindingComponent, _root, 0);

        this.recyclerView = recyclerView;
    }
}
