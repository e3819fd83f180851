package stark.common.basic.event;

/** Stand-in for the maker's ad and event framework (stark.common, not served): its callbacks. */
public interface IEventStat {

    interface IStatEventCallback {
        void onStatOKCb();
    }
}
