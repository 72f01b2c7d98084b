/*
 * Scheduler configuration that keeps the Android Handler it was constructed with.
 */
package scheduling;

import android.os.Handler;

import rx.base.SchedulerConfig;

public final class HandlerScheduler extends SchedulerConfig {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }
}
