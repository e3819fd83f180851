package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the maker's framework (stark.common, not served): counts whole seconds down on the
 * main thread. Each second it reports the rest; at zero it stops and reports the end.
 */
public class CountDownTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int oriTime;
    private int restTime;
    private boolean running;
    private IListener listener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            restTime--;
            if (listener != null) listener.onUpdateTime(restTime);
            if (restTime <= 0) {
                running = false;
                if (listener != null) listener.onEnd();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownTimer(int seconds) {
        oriTime = seconds;
        restTime = seconds;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /** Sets the full time that the next restart counts down from. */
    public void setOriTime(int seconds) {
        oriTime = seconds;
    }

    /** Starts or resumes from the rest; nothing happens while running or when no time is left. */
    public void start() {
        if (running || restTime <= 0) return;
        running = true;
        if (listener != null) listener.onUpdateTime(restTime);
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /** Counts down anew from the full time. */
    public void restart() {
        stop();
        restTime = oriTime;
        start();
    }

    public interface IListener {
        void onEnd();

        void onUpdateTime(int time);
    }
}
