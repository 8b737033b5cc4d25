package com.zalronix.xiaofang.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * The exam clock. It either counts up from the time already spent, or counts down from a time
 * limit given in minutes, showing mm:ss (h:mm:ss past an hour). Both tick once a second and also
 * add to questionTime, the seconds spent on the current question, which the screen reads and
 * resets per page. A countdown calls onRemind once when the remind time is left and onFinish at 0.
 */
public class TimeView extends TextView {

    /** Minutes before the end at which a countdown reminds, when the caller gives none. */
    private static final int DEFAULT_REMIND_MINUTES = 10;

    public int questionTime;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean countDown;
    private boolean started;
    private boolean running;
    private int spentSeconds;
    private int limitSeconds;
    private int remindSeconds;
    private boolean reminded;
    private TimeFinishListener finishListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            spentSeconds++;
            questionTime++;
            show();
            if (countDown) {
                int left = limitSeconds - spentSeconds;
                if (!reminded && left <= remindSeconds) {
                    reminded = true;
                    if (finishListener != null) {
                        finishListener.onRemind(left);
                    }
                }
                if (left <= 0) {
                    running = false;
                    if (finishListener != null) {
                        finishListener.onFinish();
                    }
                    return;
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    public interface TimeFinishListener {
        void onFinish();

        void onRemind(int remainTime);
    }

    public TimeView(Context context) {
        super(context);
    }

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFinishListener(TimeFinishListener listener) {
        this.finishListener = listener;
    }

    public void startCountUp(int spentSeconds) {
        start(false, spentSeconds, 0, 0);
    }

    public void pauseCountUp() {
        pause();
    }

    public void resumeCountUp() {
        resume();
    }

    public void stopCountUp() {
        pause();
    }

    public void releaseCountUp() {
        release();
    }

    /** Total seconds counted up, including the time spent before the start. */
    public int getSpendTimes() {
        return spentSeconds;
    }

    /**
     * @param minutes       the time limit
     * @param spentSeconds  time already spent on this paper, taken off the limit
     * @param remindMinutes minutes before the end to remind at; 0 for the default
     */
    public void startCountDown(float minutes, int spentSeconds, int remindMinutes) {
        int remind = remindMinutes > 0 ? remindMinutes : DEFAULT_REMIND_MINUTES;
        start(true, spentSeconds, (int) (minutes * 60), remind * 60);
    }

    public void pauseCountDown() {
        pause();
    }

    public void resumeCountDown() {
        resume();
    }

    public void stopCountDown() {
        pause();
    }

    public void releaseCountDown() {
        release();
    }

    /** Seconds spent so far under the countdown. */
    public int getSpendTime() {
        return spentSeconds;
    }

    /** Seconds spent on the current question, plus the given extra seconds. */
    public int getQuestionTime(int extraSeconds) {
        return questionTime + extraSeconds;
    }

    private void start(boolean countDown, int spentSeconds, int limitSeconds, int remindSeconds) {
        handler.removeCallbacks(tick);
        this.countDown = countDown;
        this.spentSeconds = Math.max(0, spentSeconds);
        this.limitSeconds = limitSeconds;
        this.remindSeconds = remindSeconds;
        // A paper resumed with less than the remind time left is not reminded again.
        reminded = countDown && limitSeconds - this.spentSeconds <= remindSeconds;
        questionTime = 0;
        show();
        started = true;
        running = true;
        handler.postDelayed(tick, 1000);
    }

    private void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private void resume() {
        if (!started || running || (countDown && spentSeconds >= limitSeconds)) {
            return;
        }
        running = true;
        handler.postDelayed(tick, 1000);
    }

    private void release() {
        pause();
        started = false;
        finishListener = null;
    }

    private void show() {
        int seconds = countDown ? Math.max(0, limitSeconds - spentSeconds) : spentSeconds;
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        if (hours > 0) {
            setText(String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, seconds % 60));
        } else {
            setText(String.format(Locale.CHINA, "%02d:%02d", minutes, seconds % 60));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }
}
