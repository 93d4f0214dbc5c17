package com.lanvano.railcomcloudplatform.data.local;

import android.os.CountDownTimer;

/**
 * Count-down timer; callers subclass it with onTick / onFinish.
 */
public abstract class CountDownTimerUtils extends CountDownTimer {

    public CountDownTimerUtils(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
