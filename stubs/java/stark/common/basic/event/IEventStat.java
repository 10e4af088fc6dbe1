package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the maker's ad/statistics gateway interface (not served by any registry): the calls
 * that the app's BaseAdManager implements.
 */
public interface IEventStat {

    interface IStatEventCallback {
        void onStatOKCb();
    }

    /** A reward flow's callback; it is passed on wherever an IStatEventCallback is taken. */
    interface IStatEventRewardCallback extends IStatEventCallback {
    }

    boolean isReviewing();

    void enableDebug(boolean enable);

    void statDisable(boolean disable);

    void statLaunch(Activity activity);

    void statPage(Activity activity, int page, IStatEventCallback callback);

    void statEvent1(Activity activity, ViewGroup viewGroup);

    void statEvent1(Activity activity, ViewGroup viewGroup, boolean flag);

    void statEvent1(Activity activity, ViewGroup viewGroup, float width, float height);

    void statEvent2(Activity activity);

    void statEvent3(Activity activity, IStatEventCallback callback);

    void statEvent4(Activity activity, IStatEventCallback callback);

    void statEvent4(Activity activity, IStatEventRewardCallback callback);

    void statEvent5(Activity activity, ViewGroup viewGroup);

    void statEvent5(Activity activity, ViewGroup viewGroup, float width, float height);

    void statEvent5(Activity activity, ViewGroup viewGroup, float width, float height, IStatEventCallback callback);
}
