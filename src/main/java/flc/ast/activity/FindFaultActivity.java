/*
 * Runs a spot-the-difference round. A DiffImage is loaded into diffImgContainer, and the
 * container's callbacks count down the remaining differences, play sounds and open a pass dialog
 * once all are found. The static findFaultType, set before launch, picks the mode in initData: 1
 * draws random images with no timer, and 2 plays the level at currentLevels under a 90-second
 * countdown whose expiry opens a fail dialog. Every image load goes through updateContent, which
 * resets the count and labels and restarts the countdown. mCountDownHeld links lifecycle pauses to
 * the dialogs, so a held countdown stays stopped.
 */
package flc.ast.activity;

import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valtaza.finddiff.lib.DiffDataProvider;
import com.valtaza.finddiff.lib.DiffImage;
import com.valtaza.finddiff.lib.DiffImgContainer;
import com.valtaza.finddiff.lib.DiffRect;
import com.valtaza.finddiff.lib.DiffSoundManager;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFindFaultBinding;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;
import flc.ast.dialog.StopDialog;
import flc.ast.manager.CurrentLevelManager;

import java.util.List;
import java.util.Random;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.TimeUtil;

import xxk.qisanerer.dongshu.R;

public class FindFaultActivity extends BaseAc<ActivityFindFaultBinding> implements CountDownTimer.IListener, DiffImgContainer.IListener {
    /**
     * Differences still to find. updateContent sets it from the image, and onFindOneDiff lowers it
     * by one per find.
     */
    private int currentCount;
    /**
     * Index of the level being played. SelectLevelActivity writes it before launch, and nextLevel
     * and getRandomLevels move it.
     */
    public static int currentLevels;
    /**
     * Created only in mode 2. In mode 1 it stays null, so every start, stop and restart below does
     * nothing.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Countdown length in seconds.
     */
    private int duration;

    private DiffSoundManager mSoundManager;
    /**
     * Set while the stop or pass dialog holds the countdown, so coming back to the screen does not
     * resume it.
     */
    private boolean mCountDownHeld;

    /**
     * Mode read once in initData: 1 is random play and 2 is timed level play.
     */
    public static int findFaultType;

    /**
     * Draws a uniform random index into the manager's randomLevel and shows that image.
     * currentLevels takes the randomLevel left by the previous draw, read before the new draw.
     * With no images, updateContent gets null and the screen keeps its content.
     */
    public final void getRandomLevels() {
        currentLevels = CurrentLevelManager.getInstance().randomLevel;
        CurrentLevelManager manager = CurrentLevelManager.getInstance();
        List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
        DiffImage image = null;
        if (diffImages != null && diffImages.size() != 0) {
            // nextInt(size) yields 0..size-1, so with 10 images the draw is 0..9.
            manager.randomLevel = new Random().nextInt(diffImages.size());
            if (manager.randomLevel < diffImages.size()) {
                image = diffImages.get(manager.randomLevel);
            }
        }
        updateContent(image);
    }

    /**
     * 获取招募关卡
     */
    private void getRecruitLevels() {
        // Loads the level the caller chose through currentLevels, resolved by the manager.
        DiffImage image = CurrentLevelManager.getInstance().getDiffImage(currentLevels);
        updateContent(image);
    }

    /**
     * 下一关卡
     */
    public final void nextLevel() {
        // Steps one level forward. The stored key_cur_level is -1 when nothing is stored, so any
        // level counts as past progress.
        currentLevels += 1;
        DiffImage image = null;
        int currentLevel = SPUtils.getInstance("diffLevel").getInt("key_cur_level",-1);
        // Beyond stored progress, the manager advances. At or below it, an already unlocked level
        // is replayed straight from the list by index.
        if(currentLevels > currentLevel){
            image = CurrentLevelManager.getInstance().nextDiffImage();
            // When the manager has no next image, progress wraps to the start. The manager's
            // level, currentLevels and the stored key_cur_level all return to 0, and index 0 is
            // loaded.
            if (image == null){
                CurrentLevelManager manager = CurrentLevelManager.getInstance();
                manager.currentLevel = 0;
                currentLevels = 0;
                manager.levelPrefs.put("key_cur_level", 0);
                List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
                if (diffImages != null && diffImages.size() != 0 && manager.currentLevel < diffImages.size()) {
                    image = diffImages.get(manager.currentLevel);
                }
            }
        } else {
            // Replay path. For example, with stored progress 5 and currentLevels now 3, list index
            // 3 loads and neither the manager nor stored progress changes.
            List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
            if (diffImages != null && diffImages.size() != 0 && currentLevels < diffImages.size()) {
                image = diffImages.get(currentLevels);
            }
        }

        // Reached only when the list is absent, empty or too short for the index. updateContent then
        // leaves the screen as it is.
        if (image == null) {
            ToastUtils.showShort(R.string.complete_all_level_tips);
        }
        updateContent(image);
    }

    /**
     * Clears the dialog hold and rewinds the timer to the full duration before running it, so each
     * new image gets a fresh 90 seconds.
     */
    private void restartCountDownTime() {
        mCountDownHeld = false;
        if (mCountDownTimer != null) {
            mCountDownTimer.setOriTime(duration);
            mCountDownTimer.restart();
        }
    }

    /**
     * 重试
     */
    public final void retryAgain() {
        // Reloads the current level's image. updateContent then resets the count and restarts the
        // timer, which also lifts any hold a dialog set.
        DiffImage image = CurrentLevelManager.getInstance().getDiffImage(currentLevels);
        updateContent(image);
    }

    private void showFailDialog() {
        // Opened when the countdown ends, so the timer is already done and no hold is set. Again
        // retries the same level, and goHome closes the screen.
        FailDialog dialog = new FailDialog(mContext);
        dialog.setListener(new FailDialog.FailListener() {
            @Override
            public void goHome() {
                finish();
            }

            @Override
            public void again() {
                retryAgain();
            }
        });
        dialog.show();
    }

    private void showStopDialog() {
        // Pauses the countdown and marks it held, so onStart won't resume it while the dialog is
        // up. next() lifts the hold and calls start rather than restartCountDownTime, so the
        // duration is not reset.
        stopCountDownTime();
        mCountDownHeld = true;
        StopDialog dialog = new StopDialog(mContext);
        dialog.setListener(new StopDialog.StopListener() {
            @Override
            public void again() {
                retryAgain();
            }

            @Override
            public void goHome() {
                finish();
            }

            @Override
            public void next() {
                mCountDownHeld = false;
                startCountDownTime();
            }
        });
        dialog.show();
    }

    private void showSuccessDialog() {
        // All differences are found, so the countdown stops and is held. Every button except
        // goHome loads an image through updateContent, which releases the hold.
        stopCountDownTime();
        mCountDownHeld = true;
        PassDialog dialog = new PassDialog(mContext);
        dialog.setListener(new PassDialog.PassListener() {
            @Override
            public void again() {
                retryAgain();
            }

            @Override
            public void goHome() {
                finish();
            }

            @Override
            public void next() {
                nextLevel();
            }

            @Override
            public void nextRandom() {
                getRandomLevels();
            }
        });
        dialog.show();
    }

    /**
     * Used for resuming. Unlike restartCountDownTime, it neither resets the duration nor clears
     * the hold.
     */
    public final void startCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    private void stopCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.stop();
        }
    }

    /**
     * A null image changes nothing. The remaining count resets to that image's number of
     * differences.
     */
    private void updateContent(DiffImage image) {
        Log.e("FindFaultActivity","currentLevels:" + currentLevels);
        if (image == null) return;
        mDataBinding.diffImgContainer.setDiffImage(image);

        // For example, an image with 5 diffPoints shows 5, and each find in onFindOneDiff counts
        // the label down toward 0.
        currentCount = image.diffPoints.size();
        mDataBinding.tvFindFaultCount.setText(getString(R.string.find_fault_count_name, currentCount));
        // The label reads the manager's currentLevel, not currentLevels, plus one for 1-based
        // display.
        mDataBinding.tvFindFaultLevel.setText(getString(R.string.level_name, CurrentLevelManager.getInstance().currentLevel + 1));
        restartCountDownTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_find_fault;
    }

    @Override
    public void initData() {
        switch (findFaultType) {
            case 1://随机
                // Random mode hides the timer and the stop button, and shows the jump button that
                // draws another random image.
                mDataBinding.llFindFaultTime.setVisibility(View.GONE);
                mDataBinding.ivFindFaultStop.setVisibility(View.GONE);
                mDataBinding.ivFindFaultJump.setVisibility(View.VISIBLE);
                getRandomLevels();
                break;
            case 2://招募
                mDataBinding.llFindFaultTime.setVisibility(View.VISIBLE);
                mDataBinding.ivFindFaultStop.setVisibility(View.VISIBLE);
                mDataBinding.ivFindFaultJump.setVisibility(View.GONE);
                // The timer and the seek bar's max and progress all derive from duration.
                duration = 90;
                // The activity receives the ticks in onUpdateTime and the expiry in onEnd.
                mCountDownTimer = new CountDownTimer(duration);
                mCountDownTimer.setListener(this);
                // Disabled so the seek bar only displays elapsed time and can't be dragged.
                mDataBinding.sbFindFaultTime.setEnabled(false);
                mDataBinding.sbFindFaultTime.setMax(duration);
                getRecruitLevels();
                break;
        }
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.eventContainer);
        // Released in onDestroy.
        mSoundManager = DiffSoundManager.getInstance();
        mDataBinding.ivFindFaultBack.setOnClickListener(this);
        mDataBinding.ivFindFaultPrompt.setOnClickListener(this);
        mDataBinding.ivFindFaultJump.setOnClickListener(this);
        mDataBinding.ivFindFaultStop.setOnClickListener(this);
        mDataBinding.diffImgContainer.setListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSoundManager != null) {
            mSoundManager.release();
        }
        stopCountDownTime();
    }

    @Override
    public void onEnd() {
        showFailDialog();
    }

    @Override
    public void onFindOneDiff(DiffRect rect, boolean isAll) {
        // isAll comes from the container. The local count only feeds the label.
        currentCount -= 1;
        mDataBinding.tvFindFaultCount.setText(getString(R.string.find_fault_count_name, currentCount));
        if (isAll) {
            mSoundManager.playSuccess();
            showSuccessDialog();
        } else {
            mSoundManager.playRight();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The countdown pauses in onStop and resumes here, unless a dialog holds it. Both calls do
        // nothing when no timer exists.
        if (!mCountDownHeld) startCountDownTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountDownTime();
    }

    @Override
    public void onTouchSame() {
        // A tap on a spot that is not a difference plays the wrong sound, and nothing else
        // changes.
        mSoundManager.playWrong();
    }

    @Override
    public void onUpdateTime(int restTime) {
        // restTime is in seconds and getMmss takes milliseconds, so 75 becomes 75000 and shows as
        // 01:15. The bar shows elapsed time: 90 - 75 = 15.
        mDataBinding.tvFindFaultTime.setText(TimeUtil.getMmss(restTime * 1000));
        mDataBinding.sbFindFaultTime.setProgress(duration - restTime);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivFindFaultBack:
                finish();
                break;
            case R.id.ivFindFaultPrompt:
                // The hint shows only after statEvent4 reports success through onStatOKCb.
                EventStatProxy.getInstance().statEvent4(this, new IEventStat.IStatEventCallback() {
                    @Override
                    public void onStatOKCb() {
                        mDataBinding.diffImgContainer.prompt();
                    }
                });
                break;
            case R.id.ivFindFaultStop:
                showStopDialog();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // The jump button is handled here rather than in onClick, whose switch doesn't match
            // it.
            case R.id.ivFindFaultJump:
                getRandomLevels();
                break;
        }
    }
}
