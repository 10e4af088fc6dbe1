/*
 * Stores final references to a SmartRefreshLayout and a RecyclerView for the wallpaper child
 * layout, each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWallpaperChildBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentWallpaperChildBinding(DataBindingComponent _bindingComponent, View _root, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // A field count of 0 means this binding observes no data fields.
        super((Object) _bindingComponent, _root, 0);

        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
