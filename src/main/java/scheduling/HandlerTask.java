/*
 * Wraps a scheduled action as a Runnable for an Android Handler, and cancel withdraws it if it has
 * not yet run.
 */
package scheduling;

import actions.ScheduledAction;

import plugins.ErrorHooks;

import android.os.Handler;

import tasks.Cancellable;

public final class HandlerTask implements Runnable, Cancellable {
    public final Handler handler;
    public final Runnable task;

    public HandlerTask(Handler handler, ScheduledAction task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void cancel() {
        // removeCallbacks drops only pending posts of this object; a run already under way
        // continues.
        this.handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable throwable) {
            IllegalStateException fatal = new IllegalStateException("Fatal Exception thrown on Scheduler.", throwable);
            ErrorHooks.onError(fatal);
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, fatal);
        }
    }
}
