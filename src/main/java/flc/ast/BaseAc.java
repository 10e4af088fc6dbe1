package flc.ast;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import man.quman.manhua.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: a BaseNoModelActivity that can start the ads of its layout.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /**
     * Fills the banner container event1 and the express container event5 found in root; a layout
     * without one of them skips it.
     */
    public void getStartEvent1(View root) {
        EventStatProxy.getInstance().statEvent1(this, root.findViewById(R.id.event1));
        EventStatProxy.getInstance().statEvent5(this, root.findViewById(R.id.event5));
    }
}
