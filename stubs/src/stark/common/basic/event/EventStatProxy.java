package stark.common.basic.event;

import android.app.Activity;

/**
 * Stand-in for the maker's ad service (stark.common, not served; ads are not rebuilt here): the
 * rewarded ad of statEvent4 is taken as watched at once, so the reward is granted straight away.
 */
public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent4(Activity activity, IEventStat.IStatEventCallback callback) {
        if (callback != null) {
            callback.onStatOKCb();
        }
    }
}
