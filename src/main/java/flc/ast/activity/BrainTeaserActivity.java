/*
 * Walks through the twisters of one kind, named by the static brainTeaserKey, which must be set
 * before the activity starts because both initView and initData read it. initView requests the
 * count, and initData resumes from the saved progress. Every move (Last, Next or a level picked in
 * LevelDialog) goes through getTwister, which saves the position and loads the twister.
 * updateViewContent redraws the index, the text and the hidden answer, and chooses which arrow
 * buttons show from the position. Revealing the answer only changes visibility, because the key
 * text is already set on each redraw.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.riddle.lib.model.PlayProgressManager;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.bean.Twister;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityBrainTeaserBinding;
import flc.ast.dialog.LevelDialog;

import stark.common.basic.inf.IRetCallback;

import xxk.qisanerer.dongshu.R;

public class BrainTeaserActivity extends BaseAc<ActivityBrainTeaserBinding> {
    /**
     * Static state shared across instances: it names the kind to play and also forms the progress
     * key.
     */
    public static String brainTeaserKey;
    private int mTotalCount;
    private int mCurPlayPos;
    private Twister mCurTwister;

    public final void getTwister(int pos) {
        // Progress is saved before the lookup, so a null result still leaves the requested
        // position stored while the old twister stays on screen.
        mCurPlayPos = pos;
        //save progress
        PlayProgressManager.instance.setProgress(PlayProgressManager.getKey(RiddleConst.FuncType.TWISTER, brainTeaserKey), pos);
        // get twister by pos.
        RiddleDaoHelperManager.getTwisterDbHelper().get(brainTeaserKey, pos, new IRetCallback<Twister>() {
            @Override
            public void onResult(Twister data) {
                if (data == null) return;
                mCurTwister = data;
                updateViewContent();
            }
        });
    }

    private void showLevelDialog() {
        LevelDialog levelDialog = new LevelDialog(mContext);
        levelDialog.setListener(new LevelDialog.LevelListener() {
            @Override
            public void levelItem(int pos) {
                getTwister(pos);
            }
        });
        levelDialog.setTotalCount(mTotalCount);
        // The dialog gets a zero-based position, and levelItem passes its choice straight to
        // getTwister.
        levelDialog.setCurrentLevel(mCurPlayPos);
        levelDialog.show();
    }

    private void updateViewContent() {
        // Shows a one-based index; position 4 of 20 reads 5/20.
        mDataBinding.tvBrainTeaserIndex.setText(((mCurPlayPos + 1) + "/" + mTotalCount));
        if (mCurTwister == null) return;
        mDataBinding.tvBrainTeaserContent.setText(mCurTwister.getTwisterDes());
        // The answer is written now but hidden below, so See Answer only has to make it visible.
        mDataBinding.tvBrainTeaserKey.setText(mCurTwister.getTwisterKey());

        //set default status
        mDataBinding.tvBrainTeaserKey.setVisibility(View.GONE);
        mDataBinding.ivBrainTeaserSeeAnswer.setVisibility(View.VISIBLE);
        mDataBinding.ivBrainTeaserLast.setVisibility(View.GONE);
        mDataBinding.ivBrainTeaserLast2.setVisibility(View.GONE);
        mDataBinding.ivBrainTeaserNext.setVisibility(View.GONE);
        mDataBinding.ivBrainTeaserNext2.setVisibility(View.GONE);

        // The first twister shows only Next2, the last shows only Last2, and any middle one shows
        // both Last and Next. With a single twister, position 0 takes the first branch, so Next2
        // shows and pressing it gives the no-next tip.
        if (mCurPlayPos == 0) {
            mDataBinding.ivBrainTeaserNext2.setVisibility(View.VISIBLE);
        } else if (mCurPlayPos == (mTotalCount - 1)) {
            mDataBinding.ivBrainTeaserLast2.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.ivBrainTeaserLast.setVisibility(View.VISIBLE);
            mDataBinding.ivBrainTeaserNext.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_brain_teaser;
    }

    @Override
    public void initView() {
        mDataBinding.tvBrainTeaserTitle.setText(getString(R.string.brain_teaser_name, brainTeaserKey));
        mDataBinding.ivBrainTeaserBack.setOnClickListener(this);
        mDataBinding.ivBrainTeaserSelectLevel.setOnClickListener(this);
        mDataBinding.ivBrainTeaserSeeAnswer.setOnClickListener(this);
        mDataBinding.ivBrainTeaserLast.setOnClickListener(this);
        mDataBinding.ivBrainTeaserNext.setOnClickListener(this);
        mDataBinding.ivBrainTeaserLast2.setOnClickListener(this);
        mDataBinding.ivBrainTeaserNext2.setOnClickListener(this);

        RiddleDaoHelperManager.getTwisterDbHelper().getCount(brainTeaserKey, new IRetCallback<Integer>() {
            @Override
            public void onResult(Integer data) {
                mTotalCount = data;
                updateViewContent();
            }
        });
    }

    @Override
    public void initData() {
        int progress = PlayProgressManager.instance.getProgress(PlayProgressManager.getKey(RiddleConst.FuncType.TWISTER,
                brainTeaserKey), 0);
        getTwister(progress);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBrainTeaserBack) {
            finish();
        } else if (id == R.id.ivBrainTeaserLast || id == R.id.ivBrainTeaserLast2) {
            // updateViewContent shows the Last buttons only when the position is above 0.
            getTwister(mCurPlayPos - 1);
        } else if (id == R.id.ivBrainTeaserNext || id == R.id.ivBrainTeaserNext2) {
            int nextPos = mCurPlayPos + 1;
            // This is the same zero-based bound as in the fragment: with 20 twisters, 19 is the
            // last position.
            if (nextPos >= mTotalCount) {
                ToastUtils.showShort(R.string.riddle_no_next_ques_tip);
                return;
            }
            getTwister(nextPos);
        } else if (id == R.id.ivBrainTeaserSelectLevel) {
            showLevelDialog();
        } else {
            // The see-answer button is not matched here, so it falls through to super.onClick.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Reveals the key set in updateViewContent and hides the button until the next redraw
        // resets both.
        if (v.getId() == R.id.ivBrainTeaserSeeAnswer) {
            mDataBinding.tvBrainTeaserKey.setVisibility(View.VISIBLE);
            mDataBinding.ivBrainTeaserSeeAnswer.setVisibility(View.GONE);
        }
    }
}
