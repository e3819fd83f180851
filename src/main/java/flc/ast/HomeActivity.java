/*
 * The start screen: four entry buttons and a four-column grid of category tags read from string
 * arrays. Entry clicks open chooser dialogs, and their callbacks put the choice in a static field
 * of the next activity before starting it. A grid click uses its position to read the matching
 * entries of the id and type arrays. BaseAc calls initView before initData, so the adapter exists
 * by the time its list is set.
 */
package flc.ast;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.BrainTeaserActivity;
import flc.ast.activity.FindFaultActivity;
import flc.ast.activity.MoreActivity;
import flc.ast.activity.SelectLevelActivity;
import flc.ast.activity.ShowGuessActivity;
import flc.ast.activity.TurntableActivity;
import flc.ast.adapter.HomeClassifyAdapter;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.dialog.BurnBrainDialog;
import flc.ast.dialog.FindFaultDialog;
import flc.ast.dialog.SetTimeDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.bean.StkTagBean;

import xxk.qisanerer.dongshu.R;

/**
 * Start screen: opens the brain teasers, show and guess, find the difference and the turntable,
 * and lists the resource tags of res/values, each opening its MoreActivity list.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Created in initView and filled in initData, which is the order BaseAc calls them in.
     */
    private HomeClassifyAdapter mHomeClassifyAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeBrainTeaser.setOnClickListener(this);
        mDataBinding.tvHomeShowGuess.setOnClickListener(this);
        mDataBinding.tvHomeFindFault.setOnClickListener(this);
        mDataBinding.tvHomeTurntable.setOnClickListener(this);
        mDataBinding.rvHomeClassify.setLayoutManager(new GridLayoutManager(mContext, 4));
        mHomeClassifyAdapter = new HomeClassifyAdapter();
        mDataBinding.rvHomeClassify.setAdapter(mHomeClassifyAdapter);
        // Item clicks reach BaseAc.onItemClick, which hands them to onItemClickCallback below.
        mHomeClassifyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<StkTagBean> list = new ArrayList<>();
        for (String name : getResources().getStringArray(R.array.home_tag_name)) {
            // Only the name is filled in. The tag's position in home_tag_name is what links it to
            // its entries in home_tag_id and home_tag_type.
            list.add(new StkTagBean(name, null));
        }
        mHomeClassifyAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvHomeBrainTeaser) {
            BurnBrainDialog dialog = new BurnBrainDialog(mContext);
            dialog.setType(7);
            dialog.setListener(new BurnBrainDialog.BurnBrainListener() {
                @Override
                public void onItem(String item) {
                    // The choice travels in a static field rather than an Intent extra, so it must
                    // be set before startActivity.
                    BrainTeaserActivity.brainTeaserKey = item;
                    startActivity(BrainTeaserActivity.class);
                }
            });
            dialog.show();
        } else if (id == R.id.tvHomeShowGuess) {
            BurnBrainDialog dialog = new BurnBrainDialog(mContext);
            dialog.setType(8);
            dialog.setListener(new BurnBrainDialog.BurnBrainListener() {
                @Override
                public void onItem(String item) {
                    // Show and guess needs two choices: the item is stored now, and
                    // ShowGuessActivity starts only from the time dialog's callback.
                    ShowGuessActivity.showGuessKey = item;
                    SetTimeDialog setTimeDialog = new SetTimeDialog(mContext);
                    setTimeDialog.setListener(new SetTimeDialog.SetTimeListener() {
                        @Override
                        public void onTime(int duration) {
                            startActivity(ShowGuessActivity.class);
                        }
                    });
                    setTimeDialog.show();
                }
            });
            dialog.show();
        } else if (id == R.id.tvHomeFindFault) {
            // One dialog offers two paths: random play opens FindFaultActivity directly, and
            // choosing a level goes through SelectLevelActivity.
            FindFaultDialog dialog = new FindFaultDialog(mContext);
            dialog.setListener(new FindFaultDialog.FindFaultListener() {
                @Override
                public void random() {
                    startActivity(FindFaultActivity.class);
                }

                @Override
                public void customs() {
                    startActivity(SelectLevelActivity.class);
                }
            });
            dialog.show();
        } else if (id == R.id.tvHomeTurntable) {
            startActivity(TurntableActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // home_tag_id and home_tag_type must list entries in the same order as home_tag_name. If
        // either array is shorter, a click on a later tag throws ArrayIndexOutOfBoundsException.
        MoreActivity.moreHashId = getResources().getStringArray(R.array.home_tag_id)[position];
        MoreActivity.moreType = getResources().getIntArray(R.array.home_tag_type)[position];
        // The title comes from the adapter item, which holds the name from home_tag_name at the
        // same position.
        MoreActivity.moreTitle = mHomeClassifyAdapter.getItem(position).getName();
        startActivity(MoreActivity.class);
    }
}
