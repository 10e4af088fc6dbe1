package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's gateway proxy (not served by any registry): forwards the app's ad calls
 * to the IEventStat that the app hands in at start; before that, callers' callbacks are answered
 * at once.
 */
public final class EventStatProxy {

    private static final EventStatProxy sInstance = new EventStatProxy();
    private IEventStat mEventStat;

    public static EventStatProxy getInstance() {
        return sInstance;
    }

    public void setEventStat(IEventStat eventStat) {
        mEventStat = eventStat;
    }

    public void statLaunch(Activity activity) {
        if (mEventStat != null) mEventStat.statLaunch(activity);
    }

    public void statPage(Activity activity, int page, IEventStat.IStatEventCallback callback) {
        if (mEventStat != null) {
            mEventStat.statPage(activity, page, callback);
        } else if (callback != null) {
            callback.onStatOKCb();
        }
    }

    public void statEvent1(Activity activity, ViewGroup viewGroup) {
        if (mEventStat != null) mEventStat.statEvent1(activity, viewGroup);
    }

    public void statEvent5(Activity activity, ViewGroup viewGroup) {
        if (mEventStat != null) mEventStat.statEvent5(activity, viewGroup);
    }

    public void statEvent5(Activity activity, ViewGroup viewGroup, float width, float height) {
        if (mEventStat != null) mEventStat.statEvent5(activity, viewGroup, width, height);
    }
}
