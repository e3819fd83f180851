/*
 * Maps a layout resource id to a new binding object for a view inflated from that layout, so
 * DataBindingUtil can give screens, dialogs, list items and the riddle play fragment their typed
 * view fields. getDataBinder switches on the id and wraps the single root view it is given. The
 * array form and the BR name lookup return null. getLayoutId resolves the root tags of only two
 * layouts, so any other layout can be bound only when its id is known.
 */
package androidx.databinding;

import android.view.View;

import com.valtaza.riddle.lib.databinding.FragmentRiddleTwisterPlayBinding;
import flc.ast.databinding.ActivityBrainTeaserBinding;
import flc.ast.databinding.ActivityFindFaultBinding;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.databinding.ActivityMoreBinding;
import flc.ast.databinding.ActivitySelectLevelBinding;
import flc.ast.databinding.ActivityShowGuessBinding;
import flc.ast.databinding.ActivityTurntableBinding;
import flc.ast.databinding.DialogBurnBrainBinding;
import flc.ast.databinding.DialogFailBinding;
import flc.ast.databinding.DialogFindFaultBinding;
import flc.ast.databinding.DialogLevelBinding;
import flc.ast.databinding.DialogPassBinding;
import flc.ast.databinding.DialogSetTimeBinding;
import flc.ast.databinding.DialogStopBinding;
import flc.ast.databinding.DialogTimeOverBinding;
import flc.ast.databinding.ItemLevelBinding;
import flc.ast.databinding.ItemSelectLevelBinding;

import xxk.qisanerer.dongshu.R;

/**
 * Written by hand in place of the data-binding compiler's output: DataBindingUtil loads it to make
 * the binding of each layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case builds a new binding over the given root, and the component argument is never
        // read. A layout missing from this switch falls through to default, so a new layout needs
        // a case here before DataBindingUtil can bind it.
        switch (layoutId) {
            case R.layout.activity_home:
                return new ActivityHomeBinding(view);
            case R.layout.activity_brain_teaser:
                return new ActivityBrainTeaserBinding(view);
            case R.layout.activity_find_fault:
                return new ActivityFindFaultBinding(view);
            case R.layout.activity_more:
                return new ActivityMoreBinding(view);
            case R.layout.activity_select_level:
                return new ActivitySelectLevelBinding(view);
            case R.layout.activity_show_guess:
                return new ActivityShowGuessBinding(view);
            case R.layout.activity_turntable:
                return new ActivityTurntableBinding(view);
            case R.layout.dialog_burn_brain:
                return new DialogBurnBrainBinding(view);
            case R.layout.dialog_fail:
                return new DialogFailBinding(view);
            case R.layout.dialog_find_fault:
                return new DialogFindFaultBinding(view);
            case R.layout.dialog_level:
                return new DialogLevelBinding(view);
            case R.layout.dialog_pass:
                return new DialogPassBinding(view);
            case R.layout.dialog_set_time:
                return new DialogSetTimeBinding(view);
            case R.layout.dialog_stop:
                return new DialogStopBinding(view);
            case R.layout.dialog_time_over:
                return new DialogTimeOverBinding(view);
            case R.layout.item_level:
                return new ItemLevelBinding(view);
            case R.layout.item_select_level:
                return new ItemSelectLevelBinding(view);
            case R.layout.fragment_riddle_twister_play:
                return new FragmentRiddleTwisterPlayBinding(view);
            default:
                // Any layout id not listed above, including 0, ends here.
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts whose binding would span several root views are not supported: every call
        // returns null, whatever the layout id.
        return null;
    }

    /** Maps a root's tag such as "layout/item_level_0", which DataBindingUtil.bind reads, to its layout. */
    @Override
    public int getLayoutId(String tag) {
        // Only the two item layouts are resolved by tag, and only with the suffix "_0". Any other
        // tag, including null (equals on null is false), gives 0.
        if ("layout/item_level_0".equals(tag)) return R.layout.item_level;
        if ("layout/item_select_level_0".equals(tag)) return R.layout.item_select_level;
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // The bindings declare no variables, so there is no variable name to give back for any id.
        return null;
    }
}
