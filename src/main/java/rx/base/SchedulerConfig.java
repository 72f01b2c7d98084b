package rx.base;

import java.util.concurrent.TimeUnit;

public abstract class SchedulerConfig {

    // Reads the drift tolerance property; the result is not kept.
    static {
        // The property is in minutes, default 15; toNanos saturates at Long.MAX_VALUE instead of
        // overflowing.
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }
}
