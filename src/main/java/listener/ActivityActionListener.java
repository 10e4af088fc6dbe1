package listener;

import android.app.Activity;
import android.view.View;

import stark.common.basic.event.usersys.UserSysEventProxy;

/**
 * A click that leads the activity somewhere, by kind; kind 1: the VIP purchase.
 */
public final class ActivityActionListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityActionListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            UserSysEventProxy.getInstance().startPay(activity);
        }
    }
}
