/*
 * Plays one kind of twister at a time, showing its description and revealing the answer on
 * request. The kind comes from the "path" argument that newInstance writes and initData reads.
 * initData also loads the total count and the saved position. Every move (resuming, Next or Go)
 * passes through getTwister, which saves the position as progress and then loads that twister.
 * Both the count callback and the twister callback call updateViewContent, so the screen is
 * complete once both have returned. mCurPlayPos is zero-based, while the index label and the Go
 * box are one-based.
 */
package com.valtaza.riddle.lib.ui;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.riddle.lib.databinding.FragmentRiddleTwisterPlayBinding;
import com.valtaza.riddle.lib.model.PlayProgressManager;
import com.valtaza.riddle.lib.model.RiddleConst;
import com.valtaza.riddle.lib.model.bean.Twister;
import com.valtaza.riddle.lib.model.db.RiddleDaoHelperManager;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.ObjectUtil;
import stark.common.basic.utils.Str2NumUtil;

import xxk.qisanerer.dongshu.R;

public class TwisterPlayFragment extends BaseNoModelFragment<FragmentRiddleTwisterPlayBinding> {
    private String mKind;
    private Twister mCurTwister;
    private int mTotalCount = 0;
    /**
     * Zero-based position of the twister being shown; it is also the value stored as progress.
     */
    private int mCurPlayPos = 0;

    private void getTwister(int pos) {
        // The position is saved before the lookup, so progress records the requested index even if
        // the helper returns no twister and the screen keeps the old one.
        mCurPlayPos = pos;
        //save progress
        PlayProgressManager.instance.setProgress(PlayProgressManager.getKey(RiddleConst.FuncType.TWISTER, mKind), pos);
        // get twister by pos.
        RiddleDaoHelperManager.getTwisterDbHelper().get(mKind, pos, new IRetCallback<Twister>() {
            @Override
            public void onResult(Twister data) {
                if (data == null) return;
                mCurTwister = data;
                updateViewContent();
            }
        });
    }

    public static TwisterPlayFragment newInstance(String path) {
        return newInstance(TwisterPlayFragment.class, path);
    }

    private void updateViewContent() {
        // The label is refreshed even without a twister, so the count shows as soon as it arrives;
        // for example, position 0 of 20 reads 1/20.
        mDataBinding.includeQuestion.tvIndex.setText(getString(R.string.riddle_index_fmt, (mCurPlayPos + 1) + "/" + mTotalCount));
        if (mCurTwister == null) return;
        mDataBinding.includeQuestion.tvContent.setText(mCurTwister.getTwisterDes());
        // Hiding the answer on each redraw keeps the previous twister's answer from showing under
        // the new one.
        mDataBinding.tvAnswer.setVisibility(View.INVISIBLE);
    }

    public void clickAnswer() {
        if (mCurTwister == null) return;
        mDataBinding.tvAnswer.setText(mCurTwister.getTwisterKey());
        mDataBinding.tvAnswer.setVisibility(View.VISIBLE);
    }

    public void clickNext() {
        int nextPos = mCurPlayPos + 1;
        // nextPos is zero-based, so with 20 twisters the last valid value is 19.
        if (nextPos >= mTotalCount) {
            ToastUtils.showShort(R.string.riddle_no_next_ques_tip);
            return;
        }
        getTwister(nextPos);
    }

    public void clickGo() {
        String inputStr = mDataBinding.etPos.getText().toString();
        // Text that cannot be parsed becomes -1, which fails the range check below; for example,
        // input 5 with 20 twisters loads position 4.
        int inputVal = Str2NumUtil.parseInt(inputStr, -1);
        if (inputVal < 1 || inputVal > mTotalCount) {
            mDataBinding.etPos.requestFocus();
            ToastUtils.showShort(R.string.riddle_input_valid_num);
            return;
        }
        getTwister(inputVal - 1);
    }

    @Override
    public void initView() {
        mDataBinding.btnAnswer.setOnClickListener(this);
        mDataBinding.btnNext.setOnClickListener(this);
        mDataBinding.btnGo.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_riddle_twister_play;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mKind = bundle.getString("path");
        }

        // get twister count.
        RiddleDaoHelperManager.getTwisterDbHelper().getCount(mKind, new IRetCallback<Integer>() {
            @Override
            public void onResult(Integer data) {
                mTotalCount = data;
                updateViewContent();
            }
        });

        // get local save progress to play.
        int progress = PlayProgressManager.instance.getProgress(PlayProgressManager.getKey(RiddleConst.FuncType.TWISTER, mKind), 0);
        // The twister is requested without waiting for the count, so if it arrives first the label
        // shows a total of 0 until getCount's callback redraws it.
        getTwister(progress);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.btnAnswer) {
            clickAnswer();
        } else if (v == mDataBinding.btnNext) {
            clickNext();
        } else if (v == mDataBinding.btnGo) {
            clickGo();
        }
    }

    /**
     * Lets subclasses reuse this setup: the given class is created through
     * ObjectUtil.createFragment and receives the path under the same "path" key that initData
     * reads.
     */
    public static TwisterPlayFragment newInstance(Class<? extends TwisterPlayFragment> cls, String path) {
        TwisterPlayFragment fragment = ObjectUtil.createFragment(cls);
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        fragment.setArguments(bundle);
        return fragment;
    }
}
