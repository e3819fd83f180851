package android.support.design.widget;

/** Stand-in: SmartRefreshLayout 2.1.0 (support-library names) probes for it; the JVM verifier, unlike ART, fails if it is absent. */
public abstract class CoordinatorLayout extends android.view.ViewGroup {
    private CoordinatorLayout() { super(null); }
}
