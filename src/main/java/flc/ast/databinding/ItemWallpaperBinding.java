/*
 * Holds one final RoundImageView reference for the wallpaper item layout, stored by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemWallpaperBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView roundImage;

    public ItemWallpaperBinding(DataBindingComponent _bindingComponent, View _root, RoundImageView roundImage) {
        // A field count of 0 means nothing here is observed.
        super((Object) _bindingComponent, _root, 0);

        this.roundImage = roundImage;
    }
}
