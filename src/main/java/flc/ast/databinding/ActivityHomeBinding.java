/*
 * Looks up the six tab and entry views of the home layout by id from the root. It inherits no-op
 * binding methods from ViewOnlyBinding, so it carries views and nothing else.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import man.quman.manhua.R;

public class ActivityHomeBinding extends ViewOnlyBinding {

    public final @NonNull TextView tvCartoon;
    public final @NonNull TextView tvGraffiti;
    public final @NonNull TextView tvHome;
    public final @NonNull TextView tvMyCartoon;
    public final @NonNull TextView tvMyWallpaper;
    public final @NonNull TextView tvWallpaper;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null for a missing id even though these fields are marked NonNull,
        // so every id must stay in activity_home.
        this.tvCartoon = root.findViewById(R.id.tvCartoon);
        this.tvGraffiti = root.findViewById(R.id.tvGraffiti);
        this.tvHome = root.findViewById(R.id.tvHome);
        this.tvMyCartoon = root.findViewById(R.id.tvMyCartoon);
        this.tvMyWallpaper = root.findViewById(R.id.tvMyWallpaper);
        this.tvWallpaper = root.findViewById(R.id.tvWallpaper);
    }
}
