/*
 * Abstract data binding; the constructor just gives ViewDataBinding its binding component, root
 * view and count of local fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHome1Binding extends ViewDataBinding {

    public ItemHome1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
