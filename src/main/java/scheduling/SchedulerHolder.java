/*
 * Sets one shared HandlerScheduler from MainThreadHolder.DEFAULT when the class loads; a null
 * value or any failure is rethrown through ExceptionWrapper.wrap, so class initialization fails.
 */
package scheduling;

import errors.ExceptionWrapper;

public abstract class SchedulerHolder {
    public static final HandlerScheduler scheduler;

    static {
        HandlerScheduler it;
        try {
            it = MainThreadHolder.DEFAULT;
            if (it == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw ExceptionWrapper.wrap(e);
        }
        scheduler = it;
    }
}
