/*
 * Finds the search box, back button and result list by id in the root, relying on ViewOnlyBinding
 * for the no-op binding methods. Each id must exist in activity_search, or its NonNull field will
 * be null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import man.quman.manhua.R;

public class ActivitySearchBinding extends ViewOnlyBinding {

    public final @NonNull EditText etSearch;
    public final @NonNull ImageView ivBack;
    public final @NonNull RecyclerView rvList;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.etSearch = root.findViewById(R.id.etSearch);
        this.ivBack = root.findViewById(R.id.ivBack);
        this.rvList = root.findViewById(R.id.rvList);
    }
}
