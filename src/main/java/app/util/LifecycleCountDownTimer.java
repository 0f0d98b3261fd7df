/*
 * Count-down timer that cancels itself when its lifecycle is destroyed. It does so through an
 * observer for ON_DESTROY and through a DESTROYED check on every tick and at finish. The
 * constructor does not start it; callers still call start().
 */
package app.util;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 带生命周期感知的 CountDownTimer。
 * 当宿主 Activity/Fragment 被销毁时，自动取消倒计时。
 */
public class LifecycleCountDownTimer extends CountDownTimer {

    public Lifecycle lifecycle;

    /**
     * @param millisInFuture    总时长（毫秒）
     * @param countDownInterval 回调间隔（毫秒）
     * @param lifecycle         生命周期对象
     */
    public LifecycleCountDownTimer(long millisInFuture, long countDownInterval, Lifecycle lifecycle) {
        super(millisInFuture, countDownInterval);
        this.lifecycle = lifecycle;
        // The lifecycle must be non-null, and androidx lifecycles require addObserver on the main
        // thread, so build the timer there.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            this.onLifecycleEvent(source, event);
        });
    }

    private void onLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancel();
        }
    }

    @Override
    public void onFinish() {
        if (lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            cancel();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            cancel();
        }
    }
}
