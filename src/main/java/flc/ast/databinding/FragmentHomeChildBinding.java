/*
 * Keeps two final RecyclerView references for the home child layout, assigned once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeChildBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    public FragmentHomeChildBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView1, RecyclerView recyclerView2) {
        // Zero local fields: this binding tracks no observable data.
        super((Object) _bindingComponent, _root, 0);

        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
    }
}
