/*
 * Fakes the battery service and a sticky ACTION_BATTERY_CHANGED broadcast before any activity is
 * built, so both screens read a wireless charging state. It then follows the activity MainActivity
 * starts, builds it from that Intent and presses its start button. The main looper is idled so
 * MainActivity settles before it is captured again. Captures use the decor view at its laid-out
 * size, and texts come from a depth-first walk over the view tree.
 */
package teldevio.wirelesscharger.checker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import teldevio.wirelesscharger.checker.ui.activity.MainActivity;

/**
 * The start command (README): launches the app as its launcher does for a new user, prints the
 * texts of each screen it reaches and saves a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Robolectric has no battery: the run hands the app the state a phone on a wireless
        // charger would report (charging at 800 mA, 64 %, 4000 mAh)
        BatteryManager batteryManager = RuntimeEnvironment.getApplication().getSystemService(BatteryManager.class);
        // BatteryManager gives current in microamperes, so 800000 is 800 mA.
        Shadows.shadowOf(batteryManager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, 800000);
        // The charge counter is in microampere-hours: 2,560,000 µAh at 64 % implies 4,000,000 µAh,
        // the 4000 mAh capacity.
        Shadows.shadowOf(batteryManager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 2560000);
        Shadows.shadowOf(batteryManager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 64);
        // The broadcast is sticky, so receivers registered later still get it; voltage 4120 is
        // millivolts and temperature 312 is tenths of a degree, 31.2 °C.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("status", BatteryManager.BATTERY_STATUS_CHARGING).putExtra("plugged", BatteryManager.BATTERY_PLUGGED_WIRELESS)
                .putExtra("health", 2).putExtra("level", 64).putExtra("scale", 100).putExtra("voltage", 4120)
                .putExtra("temperature", 312).putExtra("technology", "Li-ion"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Building the start screen from the recorded Intent keeps whatever MainActivity put into
        // it.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        Activity starting = Robolectric.buildActivity(StartingActivity.class, next).setup().visible().get();
        show("start", starting);
        starting.findViewById(R.id.start_button).performClick();
        System.out.println("start button pressed; start screen finishing: " + starting.isFinishing());
        // Runs what the button press posted, so the second capture shows MainActivity after the
        // start screen's hand-off.
        ShadowLooper.idleMainLooper();
        show("main", main);
    }

    /**
     * Prints the screen's texts and saves it as target/screens/name.png.
     */
    public static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + name + " (" + activity.getClass().getSimpleName() + ")");
        printTexts(root);
        // Both activities were built with visible(), so the decor view has been laid out; a zero
        // width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens when it is missing; its result is ignored, so a failure
        // shows up only when the stream opens.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument; try-with-resources closes the file
            // even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file.getAbsolutePath());
    }

    static void printTexts(View view) {
        // isShown requires this view and every ancestor to be visible, so hidden subtrees print
        // nothing, though their children are still visited.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
