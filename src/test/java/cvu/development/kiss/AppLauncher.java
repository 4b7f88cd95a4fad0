/*
 * Renders the login screen under Robolectric with native graphics, so drawing the decor view
 * produces real pixels for the saved PNG.
 */
package cvu.development.kiss;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import cvu.development.kiss.UI.ActivityLogin.ActivityLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** Not a test: starts the app's launcher activity under Robolectric and saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.setupActivity(ActivityLogin.class);
        for (int i = 0; i < 40; i++) { // until a login server's reply, if any, is handled
            Thread.sleep(50);
            // Runs main-looper tasks posted in the meantime, such as HttpClass reply callbacks;
            // the paused looper runs nothing unless idled.
            shadowOf(activity.getMainLooper()).idle();
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality value is ignored; the target directory must already
        // exist under the working directory.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
    }
}
