/*
 * Holds final references to a SmartRefreshLayout and a RecyclerView for the cartoon child layout,
 * filled once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCartoonChildBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentCartoonChildBinding(DataBindingComponent _bindingComponent, View _root, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // With 0 as the local field count, no observable field is tracked by this binding.
        super((Object) _bindingComponent, _root, 0);

        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
