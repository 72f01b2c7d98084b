/*
 * Runs ScreenshotRun through JUnit and passes the optional output path on as the screenshot.out
 * property. It prints each failure's trace and exits with 0 on success and 1 otherwise.
 */
package com.ixladex.manado.peminjaman;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start: the stand-in server and the launcher activity under Robolectric, saved as a PNG: ShowApp [out.png] */
public final class ShowApp {
    public static void main(String[] args) {
        // Robolectric instruments the Android jars itself instead of using pre-instrumented ones.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (args.length > 0) System.setProperty("screenshot.out", args[0]);
        Result r = new JUnitCore().run(ScreenshotRun.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
