/*
 * Drives the launcher through three screens (home, settings and the super folder config) with a
 * local ConfigServer behind the config_server_url preference. For each screen it prints the
 * visible view tree and saves a 480x800 PNG under target/screens. Native graphics mode lets draw
 * produce real pixels. show renders a screen and print walks the view tree recursively.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.ActivityInfo;
import android.graphics.*;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.TextView;

import com.model.launcher.*;
import com.model.s.launcher.folder.FolderSuperConfigActivity;
import com.model.s10.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.ArrayList;

import server.ConfigServer;

/**
 * The app's start under Robolectric, its host here (see README); not a test, it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ConfigServer server = ConfigServer.start(new File("stubs/server/data"), 0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("config_server_url", server.url()).commit();
        // Six platform apps are registered as launcher activities, each with a MAIN/LAUNCHER
        // filter, so the home screen has entries to show.
        for (String app : new String[] {"calculator2/.Calculator", "calendar/.AllInOneActivity",
                "deskclock/.DeskClock", "settings/.Settings", "contacts/.activities.PeopleActivity",
                "dialer/.DialtactsActivity"}) {
            ComponentName cn = ComponentName.unflattenFromString("com.android." + app);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            ActivityInfo info = new ActivityInfo();
            info.packageName = cn.getPackageName();
            info.name = cn.getClassName();
            // The label is the package suffix with its digits removed and its first letter
            // upper-cased: "calculator2/.Calculator" gives "Calculator", and
            // "deskclock/.DeskClock" gives "Deskclock".
            info.nonLocalizedLabel = app.substring(0, 1).toUpperCase() + app.substring(1, app.indexOf('/')).replaceAll("\\d", "");
            ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
            pm.addOrUpdateActivity(info);
            pm.addIntentFilterForActivity(cn, filter);
        }
        // The launcher is started with a HOME intent, and its terms_agree button is clicked before
        // the first screen is captured.
        Launcher launcher = Robolectric.buildActivity(Launcher.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        launcher.findViewById(R.id.terms_agree).performClick();
        show("launcher", launcher);

        // Menu then Settings records an intent for LauncherSetting; idling the looper lets that
        // start run, and the activity is built from the recorded intent.
        launcher.findViewById(R.id.menu_button).performClick();
        launcher.findViewById(R.id.menu_settings).performClick();
        ShadowLooper.idleMainLooper();
        show("settings", Robolectric.buildActivity(LauncherSetting.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get());

        ArrayList<View> found = new ArrayList<>();
        // Finds the view labelled Tools and long-presses its parent to open a popup. The popup's
        // folder_super_settings entry then records the start of FolderSuperConfigActivity. get(0)
        // throws if no match is found.
        launcher.getWindow().getDecorView().findViewsWithText(found, "Tools", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performLongClick();
        found.clear();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewsWithText(
                found, launcher.getString(R.string.folder_super_settings), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        ShadowLooper.idleMainLooper();
        Activity config = Robolectric.buildActivity(FolderSuperConfigActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        // Waits up to about 5 seconds (50 × 100 ms) for seven config rows, but no assertion
        // follows, so the screen is captured even if fewer rows arrived.
        for (int i = 0; i < 50 && ((ViewGroup) config.findViewById(R.id.config_rv)).getChildCount() < 7; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        show("folder_super_config", config);
        server.stop();
    }

    static void show(String name, Activity activity) throws Exception {
        System.out.println("== screen " + name + ": " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // Measure and layout at exactly 480x800 give the views the same size as the bitmap they
        // are drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens when needed, and its result is not checked.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file);
    }

    static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() == View.VISIBLE) {
            // Ids whose top byte is 0x7f belong to the app's own resource package, so only those
            // get a #name; platform ids and generated ids print no name.
            String id = view.getId() >>> 24 == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
            System.out.println(indent + view.getClass().getSimpleName() + id
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
            // The instanceof test sits in the loop condition, so a leaf view runs no iterations.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
