package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * The host's start of the program (not a test of it): starts the stand-in server on a free port (unless
 * -Dflc.server names one), boots the app under Robolectric from its launcher, or from
 * the activity named by -Dactivity, with -Dstatic.NAME=VALUE setting that activity's static fields and
 * -Dextra.NAME=VALUE its string extras; then prints the texts visible on the screen and writes a PNG screenshot
 * to -Dpng (default target/screen.png) once the app has had -Dwait milliseconds (default 3000) for its background
 * work. A library's fragment named by -Dfragment is hosted in a plain activity, with -Darg.NAME=VALUE as its string
 * arguments. Run: mvn -q test -Dtest=RunApp [-Dactivity=...|-Dfragment=...].
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @BeforeClass
    public static void server() throws Exception {
        if (System.getProperty("flc.server") == null) TestSupport.startServer();
    }

    @Test
    public void run() throws Exception {
        Intent intent;
        String fragment = System.getProperty("fragment");
        String name = fragment != null ? AppCompatActivity.class.getName() : System.getProperty("activity");
        if (name == null) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            name = intent.getComponent().getClassName();
        } else {
            intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        }
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        for (Map.Entry<Object, Object> e : System.getProperties().entrySet()) {
            String key = e.getKey().toString(), value = e.getValue().toString();
            if (key.startsWith("extra.")) intent.putExtra(key.substring(6), value);
            if (key.startsWith("static.")) setStatic(cls.getField(key.substring(7)), value);
        }
        // a screen named on the command line opens once the app's start work (the database downloads) has had time
        if (System.getProperty("activity") != null || fragment != null) idle(2000);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        if (fragment != null) {
            Bundle args = new Bundle();
            for (Map.Entry<Object, Object> e : System.getProperties().entrySet()) {
                String key = e.getKey().toString();
                if (key.startsWith("arg.")) args.putString(key.substring(4), e.getValue().toString());
            }
            Fragment f = Class.forName(fragment).asSubclass(Fragment.class).getDeclaredConstructor().newInstance();
            f.setArguments(args);
            ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, f).commitNow();
        }
        idle(Long.getLong("wait", 3000));

        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private static void setStatic(Field field, String value) throws IllegalAccessException {
        Class<?> type = field.getType();
        field.set(null, type == int.class ? Integer.valueOf(value) : type == boolean.class ? Boolean.valueOf(value)
                : value);
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
