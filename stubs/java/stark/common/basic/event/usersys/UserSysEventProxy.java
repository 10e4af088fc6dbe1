package stark.common.basic.event.usersys;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the maker's user and purchase service (billing is not rebuilt): every user is
 * unpaid. Nothing in the app sets VIP; only a test's own call to setVip does.
 */
public final class UserSysEventProxy {

    private static final UserSysEventProxy sInstance = new UserSysEventProxy();
    private boolean mVip;

    public static UserSysEventProxy getInstance() {
        return sInstance;
    }

    public boolean isVip() {
        return mVip;
    }

    public void setVip(boolean vip) {
        mVip = vip;
    }

    /** The purchase page: there is no store here, so nothing is bought and the user stays unpaid. */
    public void startPay(Activity activity) {
        Log.i("UserSysEventProxy", "purchase is not available in this build");
    }
}
