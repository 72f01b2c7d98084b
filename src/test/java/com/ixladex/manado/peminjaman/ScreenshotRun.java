/*
 * Starts the app's launcher screen against a local StandInServer, follows each screen it starts in
 * turn, and saves the last one as a PNG. The server's port goes into the peminjaman.api.url
 * property before any activity exists, so clients built during setup see it. Robolectric then
 * builds, shows and idles each activity. The native graphics mode lets the decor view draw real
 * pixels into a bitmap.
 */
package com.ixladex.manado.peminjaman;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import stub.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Not a surefire test (the name does not end in Test): ShowApp runs it to start and show the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenshotRun {
    @Test
    public void startLauncherActivity() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/stub/data.json"));
        System.setProperty("peminjaman.api.url", "http://127.0.0.1:" + server.port() + "/");
        // visible() attaches the window so the decor view gets measured; a zero width or height
        // would make createBitmap throw.
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        // The launcher hands on to the next screen as a device would start it.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ShadowLooper.idleMainLooper()) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().visible().get();
        }
        View root = activity.getWindow().getDecorView();
        // With the class's qualifiers, 360dp by 640dp at xhdpi's 2x density, the screen is 720 by
        // 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // getAbsoluteFile gives a bare name such as out.png a parent, so mkdirs has a folder to
        // make.
        File out = new File(System.getProperty("screenshot.out", "target/screenshot.png")).getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println(activity.getClass().getSimpleName() + " -> " + out);
        server.stop();
    }
}
