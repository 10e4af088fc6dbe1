/*
 * Holds final references to the wallpaper fragment's root RelativeLayout, TabLayout and
 * ViewPager2. The constructor stores them from views supplied by the caller.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentWallpaperBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout layoutRoot, TabLayout tabLayout, ViewPager2 viewPager) {
        // Passing 0 local fields to ViewDataBinding means no observable field is tracked.
        super((Object) _bindingComponent, _root, 0);

        this.layoutRoot = layoutRoot;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
