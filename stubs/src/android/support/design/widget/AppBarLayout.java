package android.support.design.widget;

/** Stand-in: SmartRefreshLayout 2.1.0 (support-library names) probes for it; the JVM verifier, unlike ART, fails if it is absent. */
public abstract class AppBarLayout extends android.view.ViewGroup {
    private AppBarLayout() { super(null); }
    public interface OnOffsetChangedListener { void onOffsetChanged(AppBarLayout layout, int offset); }
    public void addOnOffsetChangedListener(OnOffsetChangedListener l) {}
}
