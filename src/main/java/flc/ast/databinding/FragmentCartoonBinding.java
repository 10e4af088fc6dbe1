/*
 * Holds typed references to four views of the cartoon fragment layout: the root RelativeLayout, a
 * TabLayout, a StkTextView and a ViewPager2. The constructor takes each view already found, stores
 * it in a final field, and passes the root and binding component on to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.StkTextView;

public abstract class FragmentCartoonBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final StkTextView tvSearch;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentCartoonBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout layoutRoot, TabLayout tabLayout,
        StkTextView tvSearch, ViewPager2 viewPager) {
        // A local field count of 0 tells ViewDataBinding that this binding watches no observable
        // fields.
        super((Object) _bindingComponent, _root, 0);

        this.layoutRoot = layoutRoot;
        this.tabLayout = tabLayout;
        this.tvSearch = tvSearch;
        this.viewPager = viewPager;
    }
}
