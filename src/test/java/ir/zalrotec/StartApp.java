package ir.zalrotec;

import android.app.Activity;

import ir.zalrotec.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): the stand-in server up, the launcher activity started as a phone starts
 * it, and the app followed from screen to screen; each settled screen is printed with its visible
 * texts and written as a PNG under app/target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class StartApp {
    @Test
    public void start() throws Exception {
        AppDriver.server();
        Activity screen = AppDriver.launch(SplashActivity.class, null);
        for (int n = 1; screen != null && n <= 10; n++) {
            System.out.println("== screen " + n + ": " + screen.getClass().getSimpleName() + " " + AppDriver.fragments(screen));
            for (String text : AppDriver.texts(screen.getWindow().getDecorView())) System.out.println("   " + text);
            File png = new File("target/screens/" + n + "-" + screen.getClass().getSimpleName() + ".png");
            AppDriver.png(screen, png);
            System.out.println("   (" + png.getAbsolutePath() + ")");
            screen = AppDriver.follow(screen);
        }
    }
}
