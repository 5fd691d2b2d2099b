package com.telrizo.glory;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.telrizo.glory.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its launcher does, against the shop server stand-in on this machine: the splash,
 * then the home screen with the server's data. Prints what the screen shows and saves a screenshot.
 * Run it with: mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        HomeActivity home = startApp();
        waitUntil("the home page", () -> shows(home, "汽车用品"));
        View screen = home.getWindow().getDecorView();
        System.out.println("The home screen shows: " + texts(screen));
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }
}
