/*
 * Spins a wheel image for six seconds per tap and plays a sound at each start. An infinite linear
 * rotation animator is started on the first tap and paused after 6000 ms. Later taps resume it
 * with a new random rotation time. hasStart blocks taps while a spin runs, and the SoundPool built
 * in initView is released in onDestroy.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityTurntableBinding;

import java.util.Random;

import xxk.qisanerer.dongshu.R;

public class TurntableActivity extends BaseAc<ActivityTurntableBinding> {
    private ObjectAnimator mAnimator;
    /**
     * True from a tap until the 6000 ms pause, so taps in between only show a toast.
     */
    private boolean hasStart;
    /**
     * Whether the animator has been started once; after that it is resumed instead of started
     * again.
     */
    private boolean isAnimator;
    private SoundPool mSoundPoolVoice;
    private int mSoundId;

    /**
     * Returns a random int from start up to end - 1, or 0 when end is not above start; getNum(5,
     * 30) gives 5 to 29, so after the *100 a full turn takes 500 to 2900 ms.
     */
    public static int getNum(int start, int end) {
        if (end > start) {
            return new Random().nextInt(end - start) + start;
        } else {
            return 0;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_turntable;
    }

    @Override
    public void initData() {
        mAnimator = ObjectAnimator.ofFloat(mDataBinding.ivTurntablePlate, "rotation", 0.0F, 360.0F);
        mAnimator.setDuration(getNum(5,30)*100);
        mAnimator.setInterpolator(new LinearInterpolator());
        // It repeats without end, so only the pause in the click handler stops the
        // wheel.
        mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mAnimator.setRepeatMode(ObjectAnimator.RESTART);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        hasStart = false;
        isAnimator = false;
        mDataBinding.ivTurntableBack.setOnClickListener(this);
        mDataBinding.ivTurntableConfirm.setOnClickListener(this);
        initSoundResource();
    }

    @Override
    public void onClick(View v) {
        // The back button finishes here directly; every other view goes to the base class handler.
        if (v.getId() == R.id.ivTurntableBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTurntableConfirm:
                if (hasStart) {
                    ToastUtils.showShort(R.string.turntable_tips);
                } else {
                    // Plays the loaded sound once at full volume on both channels: loop 0 means no
                    // repeat and rate 1 means normal speed.
                    mSoundPoolVoice.play(mSoundId, 1, 1, 1, 0, 1);
                    hasStart = true;
                    if (isAnimator) {
                        // Each resumed spin gets a new random rotation time.
                        mAnimator.setDuration(getNum(5,30)*100);
                        mAnimator.resume();
                    } else {
                        isAnimator = true;
                        mAnimator.start();
                    }
                    // After six seconds the wheel stops where it is and taps are accepted again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAnimator.pause();
                            hasStart = false;
                        }
                    }, 6000);
                }
                break;
        }
    }

    private void initSoundResource() {
        SoundPool.Builder builder = new SoundPool.Builder();
        // Only one stream plays at a time, routed as music audio.
        builder.setMaxStreams(1);
        AudioAttributes.Builder attributesBuilder = new AudioAttributes.Builder();
        attributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attributesBuilder.build());
        mSoundPoolVoice = builder.build();
        // load returns the sound ID that play uses later.
        mSoundId = mSoundPoolVoice.load(mContext, R.raw.zps, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing frees the pool's native resources, and the field is cleared afterward.
        if (mSoundPoolVoice != null) {
            mSoundPoolVoice.release();
            mSoundPoolVoice = null;
        }
    }
}
