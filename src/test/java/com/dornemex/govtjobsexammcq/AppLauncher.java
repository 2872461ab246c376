/*
 * Drives the app end to end under Robolectric with native graphics: the in-process backend starts
 * first, the splash screen's next started intent is replayed into a real MainActivity, and the
 * main looper is pumped until the home screen has its data. Readiness rests on just two signals,
 * Utils.SLIDER becoming non-null and the text view at the fixed id turning non-empty, capped at 15
 * seconds. The printed values come from shared static state and home.title, so they show whatever
 * those hold after startup.
 */
package com.dornemex.govtjobsexammcq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.dornemex.govtjobsexammcq.activity.MainActivity;
import com.dornemex.govtjobsexammcq.activity.SplashScreen;
import com.dornemex.govtjobsexammcq.activity.QuestionActivity;
import com.dornemex.govtjobsexammcq.others.QuestionModel;
import com.dornemex.govtjobsexammcq.others.Utils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would: the backend replacement in-process, then the splash screen, then
 * the screen it opens. Run with `mvn -q test -Dtest=AppLauncher`; surefire leaves it out of the
 * normal run. Writes target/app-start.png and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(BackendServer.PORT);
        try {
            Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            // If the splash started nothing, next is null and the following line throws
            // NullPointerException.
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("Splash opened: " + next.getComponent().getClassName());
            // The splash's own intent is passed on, so MainActivity sees the same extras as in a
            // real launch.
            MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            // The config and the slider arrive from the backend on background threads.
            long end = System.currentTimeMillis() + 15000;
            TextView marquee = home.findViewById(2131296623);
            // The loop stops once both signals are present or the deadline passes; idle runs
            // posted main-thread work, and the sleep gives background threads time to post more.
            while (System.currentTimeMillis() < end
                    && (Utils.SLIDER == null || marquee.getText().length() == 0)) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // One last wait and idle flush work posted just after the loop's checks passed.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            View decor = home.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/app-start.png");
            try (FileOutputStream os = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("Title: " + home.title);
            System.out.println("Marquee: " + marquee.getText());
            System.out.println("Ads on: " + Utils.isAdsOn + ", category link: " + Utils.CATEGORY);
            StringBuilder items = new StringBuilder();
            // Every entry is cast to QuestionModel; an entry of another type throws
            // ClassCastException.
            for (Object item : QuestionActivity.answeredList) {
                items.append(((QuestionModel) item).getName()).append(" | ");
            }
            System.out.println("Grid: " + items);
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            // Stopping in finally frees the backend port even when the run fails.
            server.stop();
        }
    }
}
