/*
 * Runs a timed word-guessing round: the words of one category appear one at a time in large text.
 * Each confirm or skip tap shows a colored feedback screen for 300 ms before moving on. Confirmed
 * words are counted in count, and skipped ones collect in mNoAnswerList and become the next round
 * once the current list is passed. A CountDownTimer, started in onStart and stopped in onStop,
 * drives the time label and a progress bar. When it ends, a dialog shows the count and either
 * finishes the activity or reloads the category and restarts the timer, so the static showGuessKey
 * and showGuessDuration must be set before the activity is created.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShowGuessBinding;
import flc.ast.dialog.TimeOverDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.TimeUtil;

import xxk.qisanerer.dongshu.R;

public class ShowGuessActivity extends BaseAc<ActivityShowGuessBinding> implements CountDownTimer.IListener {
    /**
     * Must equal one of the four keys in getTitleData, where it picks which string array is
     * loaded; a value matching none of them leaves the word list empty.
     */
    public static String showGuessKey;
    /**
     * Length of a round in the timer's units; it is both the timer start value and the progress
     * bar maximum, so progress runs from 0 up to it as time counts down.
     */
    public static int showGuessDuration;
    /**
     * Words of the current round, shown in order at curPos; it is replaced by the skipped words
     * whenever its last word is passed.
     */
    public List<String> mTitleList;
    public int curPos;
    /**
     * Number of confirmed words, kept across rounds and shown in the time-over dialog; only
     * again() resets it.
     */
    public int count;
    /**
     * Words skipped in the current round, which become the next round.
     */
    private List<String> mNoAnswerList;
    private CountDownTimer mCountDownTimer;

    @Override
    public int onCreate() {
        return R.layout.activity_show_guess;
    }

    @Override
    public void initData() {
        getTitleData();
    }

    /**
     * Shows the word at curPos and resets the background to black after a feedback color. Words
     * longer than five characters get smaller text, so a six-character word is set to size 100 and
     * a four-character one to 123.
     */
    private void setContent() {
        mDataBinding.tvShowGuessContent.setText(mTitleList.get(curPos));
        mDataBinding.llShowGuessBg.setBackgroundColor(Color.parseColor("#000000"));
        if (mTitleList.get(curPos).length() > 5) {
            mDataBinding.tvShowGuessContent.setTextSize(100f);
        } else {
            mDataBinding.tvShowGuessContent.setTextSize(123f);
        }
    }

    private void showTimeOverDialog() {
        TimeOverDialog dialog = new TimeOverDialog(mContext);
        dialog.setListener(new TimeOverDialog.TimeOverListener() {
            @Override
            public void again() {
                // The category starts anew with all its words and the full time.
                mTitleList.clear();
                mNoAnswerList.clear();
                curPos = 0;
                count = 0;
                // getTitleData appends to mTitleList, which is why the list is cleared first;
                // without that the category's words would appear twice.
                getTitleData();
                restartCountDownTime();
            }

            @Override
            public void goHome() {
                finish();
            }
        });
        // The dialog receives the count of confirmed words before it is shown.
        dialog.setCount(count);
        dialog.show();
    }

    @Override
    public void initView() {
        mTitleList = new ArrayList<>();
        mNoAnswerList = new ArrayList<>();
        curPos = 0;
        count = 0;
        mDataBinding.ivShowGuessBack.setOnClickListener(this);
        mDataBinding.ivShowGuessJump.setOnClickListener(this);
        mDataBinding.ivShowGuessConfirm.setOnClickListener(this);
        mCountDownTimer = new CountDownTimer(showGuessDuration);
        mCountDownTimer.setListener(this);
        // The seek bar is disabled, so it only displays elapsed time and cannot be dragged.
        mDataBinding.sbShowGuessProgress.setEnabled(false);
        mDataBinding.sbShowGuessProgress.setMax(showGuessDuration);
    }

    /**
     * Loads the word array for showGuessKey, appends it to mTitleList and shows the word at
     * curPos; mTitleList must already exist, as created in initView.
     */
    public final void getTitleData() {
        String[] result = new String[0];
        // pick the word list that belongs to the chosen game mode
        switch (showGuessKey) {
            case "K\u6b4c\u4e4b\u738b":
                result = getResources().getStringArray(R.array.music_name);
                break;
            case "\u6211\u662f\u660e\u661f":
                result = getResources().getStringArray(R.array.star_name);
                break;
            case "\u6210\u8bed\u731c\u731c":
                result = getResources().getStringArray(R.array.idiom_name);
                break;
            case "\u8fd0\u52a8\u8fbe\u4eba":
                result = getResources().getStringArray(R.array.movement_name);
                break;
        }
        Collections.addAll(mTitleList, result);
        setContent();
    }

    /**
     * Sets the timer back to the full duration before restarting it, so a replay gets the whole
     * time again.
     */
    public final void restartCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.setOriTime(showGuessDuration);
            mCountDownTimer.restart();
        }
    }

    private void startCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    private void stopCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.stop();
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivShowGuessBack:
                finish();
                break;
            case R.id.ivShowGuessConfirm:
                // The green background and success text stay for 300 ms; the runnable then counts
                // the word and advances.
                mDataBinding.llShowGuessBg.setBackgroundColor(Color.parseColor("#59DA00"));
                mDataBinding.tvShowGuessContent.setText(R.string.success_name);
                mDataBinding.tvShowGuessContent.setTextSize(60f);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        count++;
                        // On the last word of a round, the game ends with a toast only when
                        // nothing was skipped; otherwise the skipped words become the new round
                        // from index 0, and the confirmed last word is not among them.
                        if (curPos == mTitleList.size() - 1) {
                            if (mNoAnswerList.size() == 0) {
                                ToastUtils.showShort(R.string.that_all_name);
                                finish();
                            } else {
                                // start a new round with the skipped words
                                mTitleList.clear();
                                mTitleList.addAll(mNoAnswerList);
                                mNoAnswerList.clear();
                                curPos = 0;
                                setContent();
                            }
                        } else {
                            curPos++;
                            setContent();
                        }
                    }
                }, 300);
                break;
            case R.id.ivShowGuessJump:
                mDataBinding.llShowGuessBg.setBackgroundColor(Color.parseColor("#EC6000"));
                mDataBinding.tvShowGuessContent.setText(R.string.jump_name);
                mDataBinding.tvShowGuessContent.setTextSize(60f);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The current word is saved before moving on, so on the last word it joins
                        // the next round too: with round [A, B, C], A skipped, B confirmed and C
                        // skipped, the next round is [A, C].
                        mNoAnswerList.add(mTitleList.get(curPos));
                        if (curPos == mTitleList.size() - 1) {
                            mTitleList.clear();
                            mTitleList.addAll(mNoAnswerList);
                            mNoAnswerList.clear();
                            curPos = 0;
                            setContent();
                        } else {
                            curPos++;
                            setContent();
                        }
                    }
                }, 300);
                break;
        }

    }

    @Override
    public void onEnd() {
        showTimeOverDialog();
    }

    @Override
    public void onUpdateTime(int time) {
        // time is multiplied by 1000 before formatting, and the bar shows elapsed time: with a
        // duration of 60 and time 45, progress is 15.
        mDataBinding.tvShowGuessTime.setText(TimeUtil.getMmss(time * 1000));
        mDataBinding.sbShowGuessProgress.setProgress(showGuessDuration - time);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The timer runs only while the activity is visible: it starts here and stops in onStop.
        startCountDownTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountDownTime();
    }
}
