package com.tt.travel_and_driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.blankj.utilcode.util.SPUtils;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.utils.CanContionUtils;
import com.tt.travel_and_driver.base.utils.gd.GDLocationUtil;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.stub.BackendStandIn;
import com.tt.travel_and_driver.stub.BrokerStandIn;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Runs the app for a person (not a test: surefire's default includes do not pick it up). It starts
 * the backend stand-in and the MQTT broker, points the app at them, puts the device in Beijing with
 * every permission granted, launches the manifest's launcher activity and then takes commands, from
 * -Dapp.script="cmd; cmd; ..." or, with -Dapp.stdin=true, one or more per line from standard input:
 * <pre>
 * tree                  the current screen's view tree (dialogs and pop-ups included)
 * shot                  a PNG of the screen: target/screens/NN-Activity.png
 * click ID|TEXT [N]     click the view with this id name, else the one showing this text (e.g. a
 *                       dialog's button: click 同意); N: item N of a list, or the Nth match
 * type ID|HINT TEXT     put TEXT into the text field
 * scroll ID POS         a list, pager or tab bar to position POS (a scroll view: POS pixels down)
 * swipe ID [left|up|down]  drag a finger across the view, left to right unless told (slide-to-confirm)
 * back                  the back key (closes the top dialog or pop-up first)
 * push TYPE JSON        an MQTT message {"type":TYPE,"content":JSON} to the driver's topic
 * photo [FILE]          answers the waiting picker or camera with a picture (default the stand-in's
 *                       files/photo.png); on a screen with a camera view, its snapshot
 * wait MS               let MS milliseconds of app time pass
 * open NAME [K=V ...]   a shortcut: starts the app's activity NAME (e.g. MyWalletActivity) with
 *                       string extras K=V (int:N, long:N, bool:B for other types)
 * requests              every request the backend stand-in got so far
 * quit
 * restart               a second launch: the screens end, the launcher starts again (stored settings kept)
 * answer PATH JSON      the backend answers PATH with JSON from now on (its state: an order's status ...)
 * home                  the home key: the app's screens pause and stop, its services and overlays run on
 * icon                  the launcher icon: a running app comes to the front (its top screen restarts), else it starts
 * swipe ID N, type ID N TEXT   the Nth match (type: the Nth text field in the matches)
 * </pre>
 * A screen that a step starts is followed (started and shown); the view tree is printed after each
 * step (-Dapp.trees=ask prints it only for tree), with the requests the server got, toasts and
 * speech. Other settings: -Dapp.qualifiers (screen, default w360dp-h720dp-xhdpi).
 * The speech engine reports each utterance started and, after a time that grows with its text, done
 * (HostSpeech); the geocoder answers from the places of the stand-in data (HostGeocoder).
 * -Dapp.deny=PERMISSION,... leaves these ungranted (SYSTEM_ALERT_WINDOW: no overlays) and refuses them when asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h720dp-xhdpi", shadows = {HostSpeech.class, HostGeocoder.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class RunApp {
    /** Where the device is: Tiananmen, Beijing (the stand-in data's city). */
    private static final double LAT = 39.9087;
    private static final double LNG = 116.3975;

    /** One started screen, with the intent it was started with. */
    static class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        boolean paused;
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, Intent intent) {
            this.controller = controller;
            this.intent = intent;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Screen> screens = new ArrayList<>();
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private Application app;
    BackendStandIn backend;
    private BrokerStandIn broker;
    private boolean treeEachStep;
    private int shots;
    private int seenRequests;
    private int seenToasts;
    private int seenSpoken;
    private int startIds;
    /** The picker's or camera's request that waits for a picture, and the screen that made it. */
    private Intent pictureRequest;
    private Screen pictureFor;
    private Bitmap frame;
    private final java.util.Set<View> toastWindows = new java.util.HashSet<>();
    private final List<String> toasts = new ArrayList<>();
    /** The device shows its home screen: the app is in the background. */
    private boolean home;

    /** The stored settings outlive one test in this JVM: each test starts and ends on a first start. */
    @Before
    @After
    public void clearSettings() {
        SPUtils.getInstance().clear(true);
    }

    @Test
    public void run() throws Exception {
        if (!start()) {
            return;
        }
        try {
            String script = System.getProperty("app.script");
            if (script != null && !script.trim().isEmpty()) {
                for (String command : split(script)) {
                    if (!step(command)) {
                        return;
                    }
                }
            }
            if (Boolean.getBoolean("app.stdin")) {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
                while (true) {
                    System.out.print("> ");
                    System.out.flush();
                    String line = in.readLine();
                    if (line == null) {
                        return;
                    }
                    for (String command : split(line)) {
                        if (!step(command)) {
                            return;
                        }
                    }
                }
            }
        } finally {
            stop();
        }
    }

    /** Starts both stand-ins, points the app at them and launches the launcher; false without one. */
    boolean start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        treeEachStep = !"ask".equals(System.getProperty("app.trees"));
        backend = new BackendStandIn().start();
        broker = new BrokerStandIn().start();
        try {
            NetManager.baseUrl = backend.url();
            System.setProperty("app.baseUrl", backend.url());
            System.setProperty("app.mqttHost", broker.url());
            say("backend stand-in: " + backend.url() + "   MQTT broker: " + broker.url());
            String qualifiers = System.getProperty("app.qualifiers");
            if (qualifiers != null && !qualifiers.isEmpty()) {
                RuntimeEnvironment.setQualifiers(qualifiers);
            }
            prepareDevice();

            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) {
                say("the manifest names no launcher activity");
                stop();
                return false;
            }
            open(launch);
            settle(1500, 4000);
            report(true);
            return true;
        } catch (Exception e) {
            stop();
            throw e;
        }
    }

    void stop() throws IOException {
        // The microphone goes with the app: recordings still running end (a read error) and close their files.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                return android.media.AudioRecord.ERROR_INVALID_OPERATION;
            }
        });
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("MsRecorder".equals(thread.getName())) {
                try {
                    thread.join(2000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        broker.close();
        backend.close();
        // The app's statics outlive it: its speech, locating, upload throttle, permission prompts and event bus start anew.
        TTSUtils.getInstance().stop();
        ReflectionHelpers.setStaticField(TTSUtils.class, "instance", null);
        GDLocationUtil.stopLocal();
        ReflectionHelpers.setStaticField(CanContionUtils.class, "lastPassTime", 0L);
        SPUtils.getInstance("PermissionFrequency").clear(true);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // The file provider keeps the folders of this run's data dir; the next test's differs.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** Every permission the manifest asks for, overlays allowed, a GPS and a network fix in Beijing. */
    private void prepareDevice() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        ShadowSettings.setCanDrawOverlays(true);
        for (String denied : System.getProperty("app.deny", "").trim().split("\\s*,\\s*")) {
            String permission = denied.contains(".") ? denied : "android.permission." + denied;
            if (!denied.isEmpty()) {
                shadowOf(app).denyPermissions(permission);
            }
            if (permission.equals(android.Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                ShadowSettings.setCanDrawOverlays(false);
            }
        }
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);

        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix = new Location(provider);
            fix.setLatitude(LAT);
            fix.setLongitude(LNG);
            fix.setAccuracy(5f);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
        }
        // A microphone gives silence as fast as a real one records (Robolectric's gives it at once: GBs a second).
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(Math.max(1, size * 1000L / (record.getSampleRate() * record.getChannelCount() * 2L)));
                } catch (InterruptedException e) {
                    return android.media.AudioRecord.ERROR;
                }
                return size;
            }
        });

    }

    /** The text of a view on the top screen. */
    String text(int id) {
        return ((TextView) top().activity().findViewById(id)).getText().toString();
    }

    /** Whether a shown window (a screen, a dialog) has a text view with exactly this text. */
    static boolean shows(String text) {
        return texts().contains(text);
    }

    /** The texts the shown windows (screens, dialogs) show. */
    static List<String> texts() {
        return texts(WindowManagerGlobal.getInstance().getWindowViews());
    }

    /** The texts in these views. */
    static List<String> texts(List<View> roots) {
        List<String> found = new java.util.ArrayList<>();
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>();
        for (View root : roots) {
            if (root.isAttachedToWindow()) {
                todo.add(root);
            }
        }
        while (!todo.isEmpty()) {
            View view = todo.poll();
            if (view instanceof TextView) {
                found.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    todo.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return found;
    }

    /** The last thing the app's speech engine was given to say, or null. */
    static String lastSpoken() {
        List<String> all = spoken();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** What the app's speech engine was given to say, oldest first. */
    static List<String> spoken() {
        return shadowOf((TextToSpeech) ReflectionHelpers.getField(TTSUtils.getInstance(), "textToSpeech")).getSpokenTextList();
    }

    /** The last activity the app started, in or outside the app (Robolectric's record, newest first, then emptied). */
    Intent lastStarted() {
        ShadowActivity shadow = shadowOf(top().activity());
        ShadowActivity.IntentForResult latest = shadow.getNextStartedActivityForResult();
        while (shadow.getNextStartedActivityForResult() != null) {
            // the older ones
        }
        return latest == null ? null : latest.intent;
    }

    /** The latest toast's text: the app's toasts are windows with a message view. */
    static String toast() {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View message = windows.get(i).findViewById(android.R.id.message);
            if (message instanceof TextView && windows.get(i).isAttachedToWindow()) {
                return ((TextView) message).getText().toString();
            }
        }
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The privacy prompt accepted and the SMS-code login. */
    void login() {
        step("click 同意");
        step("click btn_login_code");
        step("type et_phone 13800138000");
        step("click tv_get_code");
        step("type et_code 123456");
        step("click btn_login");
    }

    /** Runs one command; false to stop. */
    boolean step(String command) {
        String line = command.trim();
        if (line.isEmpty()) {
            return true;
        }
        say("\n>>> " + line);
        String word = line.split("\\s+", 2)[0].toLowerCase(Locale.ROOT);
        String rest = line.length() > word.length() ? line.substring(word.length()).trim() : "";
        boolean tree = treeEachStep;
        try {
            switch (word) {
                case "quit":
                case "exit":
                    return false;
                case "tree":
                    tree = true;
                    break;
                case "shot":
                    shot();
                    tree = false;
                    break;
                case "click":
                    click(rest);
                    break;
                case "type":
                    type(rest);
                    break;
                case "scroll":
                    scroll(rest);
                    break;
                case "swipe":
                    swipe(rest);
                    break;
                case "back":
                    back();
                    break;
                case "push":
                    push(rest);
                    break;
                case "photo":
                    photo(rest);
                    break;
                case "wait":
                    long millis = Long.parseLong(rest.isEmpty() ? "1000" : rest);
                    settle(millis, millis);
                    break;
                case "open":
                    openByName(rest);
                    break;
                case "restart":
                    restart();
                    break;
                case "home":
                    home();
                    break;
                case "icon":
                    icon();
                    break;
                case "rotate":
                    rotate();
                    break;
                case "answer":
                    String[] answer = rest.split("\\s+", 2);
                    if (answer.length < 2) {
                        throw new IllegalArgumentException("answer PATH JSON");
                    }
                    backend.answer(answer[0], answer[1]);
                    say("the backend answers " + answer[0] + " with " + shorten(answer[1]));
                    tree = false;
                    break;
                case "requests":
                    for (BackendStandIn.Recorded request : backend.requests()) {
                        say("  " + request);
                    }
                    tree = false;
                    break;
                default:
                    say("unknown command: " + word
                            + " (tree, shot, click ID [N], type ID TEXT, scroll ID POS, swipe ID, back, push TYPE JSON, photo [FILE], wait MS, open NAME, requests, quit)"
                            + "\n  (restart, answer PATH JSON, home, icon, rotate; swipe ID N, type ID N TEXT)");
                    return true;
            }
            if (!"wait".equals(word) && !"tree".equals(word) && !"requests".equals(word) && !"answer".equals(word)) {
                settle(300, 3000);
            }
        } catch (Throwable e) {
            say("!! " + describe(e));
        }
        report(tree);
        return true;
    }

    // ---------------------------------------------------------------- screens and services

    /**
     * Starts an app activity for this intent on top of the current one. As on a device, the one
     * below stops and screens the flags clear end only once it shows; with CLEAR_TOP and
     * SINGLE_TOP, a screen of its class already open comes back with the intent (onNewIntent).
     */
    private void open(Intent intent) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            answerPermissions(intent);
            return;
        }
        Class<? extends Activity> type = activityClass(intent);
        if (type == null) {
            say("-> outside the app: " + intent);
            if (Intent.ACTION_GET_CONTENT.equals(intent.getAction()) || MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
                pictureRequest = intent;
                pictureFor = top();
                say("   (the picker or camera waits for a picture: photo [FILE])");
            }
            return;
        }
        home = false;
        List<Screen> cleared = new ArrayList<>();
        Screen reused = null;
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            cleared.addAll(screens);
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = screens.size() - 1; i >= 0; i--) {
                if (screens.get(i).activity().getClass() == type) {
                    cleared.addAll(screens.subList(i, screens.size()));
                    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        reused = cleared.remove(0);
                    }
                    break;
                }
            }
        }
        Collections.reverse(cleared);
        screens.removeAll(cleared);
        Screen below = cleared.isEmpty() ? top() : cleared.get(0);
        if (below != null && below.stopped) {
            below = null;
        }
        if (below != null) {
            below.controller.pause();
            below.paused = true;
        }
        if (reused != null) {
            say("-> " + type.getSimpleName() + " (again)");
            try {
                if (reused.stopped) {
                    reused.controller.restart();
                    reused.stopped = false;
                }
                reused.controller.newIntent(intent).resume();
                reused.paused = false;
            } catch (Throwable e) {
                say("!! resuming " + type.getSimpleName() + ": " + describe(e));
            }
        } else {
            say("-> " + type.getSimpleName());
            Screen screen = new Screen(Robolectric.buildActivity(type, intent), intent);
            screens.add(screen);
            try {
                screen.controller.setup();
            } catch (Throwable e) {
                say("!! " + type.getSimpleName() + " failed to start: " + describe(e));
            }
        }
        if (below != null && below != reused && !below.activity().isDestroyed()) {
            below.controller.stop();
            below.stopped = true;
        }
        for (Screen screen : cleared) {
            close(screen);
            say("<- " + screen.activity().getClass().getSimpleName() + " closed");
        }
    }

    /**
     * The platform's permission prompt, answered as the person would: what -Dapp.deny names is
     * refused. As on a device, the prompt is a screen of its own: the asking screen pauses while it shows.
     */
    private void answerPermissions(Intent request) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        List<String> refused = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            results[i] = app.checkSelfPermission(names[i]);
            if (results[i] != PackageManager.PERMISSION_GRANTED) {
                refused.add(names[i]);
            }
        }
        say("-> permission prompt " + java.util.Arrays.toString(names) + (refused.isEmpty() ? ": allowed" : ": refused " + refused));
        Screen asking = top();
        if (!asking.paused) {
            asking.controller.pause();
        }
        shadowOf(asking.activity()).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        asking.controller.resume();
        asking.paused = false;
    }

    /** The home key: the app's screens pause and stop, top first; its services and overlays run on. */
    private void home() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            stopScreen(screens.get(i));
        }
        home = true;
    }

    /** The launcher icon: a running app comes to the front (its top screen restarts and resumes); else it starts. */
    private void icon() {
        Screen screen = top();
        if (screen == null) {
            restart();
        } else if (home) {
            say("-> " + screen.activity().getClass().getSimpleName() + " (to the front)");
            home = false;
            screen.controller.restart().resume();
            screen.stopped = false;
            screen.paused = false;
        } else {
            say("(the app is in front already)");
        }
    }

    /** The device turns (portrait to landscape and back): the top screen is recreated unless its manifest entry takes the change. */
    private void rotate() {
        boolean toLand = app.getResources().getConfiguration().orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        RuntimeEnvironment.setQualifiers(toLand ? "+land" : "+port");
        Screen screen = top();
        Activity before = screen.activity();
        screen.controller.configurationChange();
        boolean recreated = screen.activity() != before;
        if (recreated && !screen.stopped) {
            screen.controller.visible();
        }
        say("-> " + (toLand ? "landscape" : "portrait") + ": " + before.getClass().getSimpleName() + (recreated ? " recreated" : " kept"));
    }

    /** A second launch: the app's screens end, top first, and the launcher starts again; the stored settings stay. */
    private void restart() {
        while (!screens.isEmpty()) {
            Screen screen = screens.remove(screens.size() - 1);
            close(screen);
            say("<- " + screen.activity().getClass().getSimpleName() + " closed");
        }
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) {
        String name = null;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo found = app.getPackageManager().resolveActivity(intent, 0);
            if (found != null && found.activityInfo != null && app.getPackageName().equals(found.activityInfo.packageName)) {
                name = found.activityInfo.name;
            }
        }
        try {
            Class<?> type = name == null ? null : Class.forName(name);
            return type != null && Activity.class.isAssignableFrom(type) ? (Class<? extends Activity>) type : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Ends a screen that is still alive. */
    private void close(Screen screen) {
        try {
            Activity activity = screen.activity();
            if (activity.isDestroyed()) {
                return;
            }
            stopScreen(screen);
            screen.controller.destroy();
        } catch (Throwable e) {
            say("!! closing " + screen.activity().getClass().getSimpleName() + ": " + describe(e));
        }
    }

    /** Pauses (unless it is) and stops a screen that is not stopped. */
    private static void stopScreen(Screen screen) {
        if (!screen.stopped) {
            if (!screen.paused) {
                screen.controller.pause();
                screen.paused = true;
            }
            screen.controller.stop();
            screen.stopped = true;
        }
    }

    Screen top() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    /**
     * Follows what the app did: started activities are opened, finished ones closed (the one
     * below gets their result and comes back), started services run.
     */
    private void follow() {
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            open(started);
        }
        for (int i = screens.size() - 1; i >= 0; i--) {
            Screen screen = screens.get(i);
            Activity activity = screen.activity();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                continue;
            }
            boolean wasTop = screen == top();
            screens.remove(i);
            Screen back = top();
            if (wasTop && back != null && back.stopped && !home) {
                // As on a device, the one below comes back before the closed one stops.
                try {
                    if (!screen.stopped && !screen.paused) {
                        screen.controller.pause();
                        screen.paused = true;
                    }
                    back.controller.restart();
                    back.stopped = false;
                    try {
                        shadowOf(back.activity()).receiveResult(screen.intent,
                                shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // the closed screen was not started for a result
                    }
                    back.controller.resume();
                    back.paused = false;
                } catch (Throwable e) {
                    say("!! resuming " + back.activity().getClass().getSimpleName() + ": " + describe(e));
                }
            }
            close(screen);
            say("<- " + activity.getClass().getSimpleName() + " closed");
        }
        followServices();
    }

    private void followServices() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            try {
                Class<?> type = intent.getComponent() == null ? null : Class.forName(intent.getComponent().getClassName());
                if (type == null || !Service.class.isAssignableFrom(type)) {
                    continue;
                }
                ServiceController<? extends Service> service = services.get(type);
                if (service == null) {
                    @SuppressWarnings("unchecked")
                    Class<? extends Service> serviceType = (Class<? extends Service>) type;
                    service = Robolectric.buildService(serviceType, intent).create();
                    services.put(type, service);
                    say("-> service " + type.getSimpleName());
                }
                service.withIntent(intent).startCommand(0, ++startIds);
            } catch (Throwable e) {
                say("(service " + intent.getComponent().getShortClassName() + " not run here: " + e + ")");
            }
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            try {
                Class<?> type = intent.getComponent() == null ? null : Class.forName(intent.getComponent().getClassName());
                ServiceController<? extends Service> service = services.remove(type);
                if (service != null) {
                    service.destroy();
                    say("<- service " + type.getSimpleName() + " stopped");
                }
            } catch (Throwable e) {
                say("!! stopping service " + intent.getComponent() + ": " + describe(e));
            }
        }
    }

    /**
     * Lets the app run: the main looper runs with the app's clock following the real one, frames are
     * drawn and the screens are followed; ends when nothing reached the server and no frame was
     * drawn for a while (at least min, at most max milliseconds).
     */
    private void settle(long min, long max) {
        long start = System.currentTimeMillis();
        long appStart = SystemClock.uptimeMillis();
        long lastNews = start;
        int requests = backend.requests().size();
        while (true) {
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            long now = System.currentTimeMillis();
            try {
                // Each frame the app asks for moves its clock on too (Robolectric's vsync): it goes only as far as the real one.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, now - start - (SystemClock.uptimeMillis() - appStart))));
                if (drawFrames()) {
                    lastNews = now;
                }
            } catch (Throwable e) {
                say("!! the app failed: " + describe(e));
            }
            watchToasts();
            try {
                follow();
                focus();
            } catch (Throwable e) {
                say("!! " + describe(e));
            }
            int count = backend.requests().size();
            if (count != requests) {
                requests = count;
                lastNews = now;
            }
            if ((now - start >= min && now - lastNews >= 400) || now - start >= max) {
                return;
            }
        }
    }

    /**
     * Draws the windows that changed into an unseen frame, as the device draws each frame: what
     * moves while drawn (a drawer opening, a view's animation) goes on. True if one was drawn.
     */
    private boolean drawFrames() {
        boolean drawn = false;
        for (View root : new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews())) {
            if (root.isAttachedToWindow() && root.isDirty() && root.getWidth() > 0 && root.getHeight() > 0) {
                if (frame == null || frame.getWidth() < root.getWidth() || frame.getHeight() < root.getHeight()) {
                    frame = Bitmap.createBitmap(Math.max(root.getWidth(), app.getResources().getDisplayMetrics().widthPixels),
                            Math.max(root.getHeight(), app.getResources().getDisplayMetrics().heightPixels), Bitmap.Config.ARGB_8888);
                }
                root.draw(new Canvas(frame));
                drawn = true;
            }
        }
        return drawn;
    }

    /**
     * As on a device, the resumed top screen has the window focus unless a window of it that takes
     * keys (a dialog) is over it; the other screens have none.
     */
    private void focus() {
        List<View> keyed = focusable(windows());
        View front = keyed.isEmpty() ? null : keyed.get(keyed.size() - 1);
        for (Screen screen : screens) {
            View decor = screen.activity().getWindow() == null ? null : screen.activity().getWindow().peekDecorView();
            boolean focused = !home && screen == top() && !screen.paused && decor == front;
            if (decor != null && decor.getViewRootImpl() != null && !screen.activity().isDestroyed() && decor.hasWindowFocus() != focused) {
                screen.controller.windowFocusChanged(focused);
            }
        }
    }

    /** Notes the text of each toast window that came up (utilcode's toasts are windows, not platform toasts). */
    private void watchToasts() {
        List<View> shown = WindowManagerGlobal.getInstance().getWindowViews();
        toastWindows.retainAll(shown);
        for (View root : shown) {
            View message = root.findViewById(android.R.id.message);
            if (message instanceof TextView && root.getLayoutParams() instanceof WindowManager.LayoutParams
                    && String.valueOf(((WindowManager.LayoutParams) root.getLayoutParams()).getTitle()).startsWith("Toast")
                    && toastWindows.add(root)) {
                toasts.add(((TextView) message).getText().toString());
            }
        }
    }

    // ---------------------------------------------------------------- commands

    private void click(String args) {
        List<String> words = words(args);
        if (words.isEmpty()) {
            throw new IllegalArgumentException("click ID|TEXT [N]");
        }
        int index = words.size() > 1 ? Integer.parseInt(words.get(1)) : -1;
        List<View> found = find(words.get(0), false);
        if (found.isEmpty()) {
            throw new IllegalArgumentException("no view " + words.get(0) + " on the screen");
        }
        View view = found.get(0);
        if (index >= 0 && view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.scrollToPosition(index);
            settle(100, 300);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(index);
            if (holder == null) {
                throw new IllegalArgumentException("no item " + index + " in " + words.get(0));
            }
            say("click item " + index + " of " + words.get(0));
            holder.itemView.performClick();
            return;
        }
        if (index >= 0 && view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            list.setSelection(index);
            settle(100, 300);
            View item = list.getChildAt(index - list.getFirstVisiblePosition());
            say("click item " + index + " of " + words.get(0));
            list.performItemClick(item, index, list.getItemIdAtPosition(index));
            return;
        }
        if (index >= 0) {
            if (index >= found.size()) {
                throw new IllegalArgumentException("only " + found.size() + " views " + words.get(0));
            }
            view = found.get(index);
        }
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (!target.isClickable()) {
            target = view;
        }
        if (!target.isEnabled()) {
            say("not clicked, disabled: " + line(target, windowOffset(target.getRootView())));
            return;
        }
        say("click " + line(target, windowOffset(target.getRootView())));
        target.performClick();
    }

    private void type(String args) {
        java.util.regex.Matcher first = java.util.regex.Pattern.compile("\\s*(\"([^\"]*)\"|(\\S+))").matcher(args);
        if (!first.lookingAt()) {
            throw new IllegalArgumentException("type ID [N] TEXT");
        }
        String key = first.group(2) != null ? first.group(2) : first.group(3);
        String text = args.substring(first.end()).trim();
        int index = 0;
        java.util.regex.Matcher numbered = java.util.regex.Pattern.compile("(\\d+)\\s+(\\S.*)").matcher(text);
        if (numbered.matches()) {
            index = Integer.parseInt(numbered.group(1));
            text = numbered.group(2);
        }
        if (text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
            text = text.substring(1, text.length() - 1);
        }
        List<EditText> fields = new ArrayList<>();
        for (View view : find(key, true)) {
            fields.addAll(viewsIn(view, EditText.class));
        }
        if (index >= fields.size()) {
            throw new IllegalArgumentException(fields.isEmpty() ? "no text field " + key + " on the screen"
                    : "only " + fields.size() + " text fields " + key);
        }
        EditText field = fields.get(index);
        field.requestFocus();
        field.setText(text);
        field.setSelection(field.getText().length());
    }

    /** The shown views of this type inside a view, in order (e.g. the text fields of a row of code boxes). */
    private static <T extends View> List<T> viewsIn(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        } else if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(viewsIn(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    private void scroll(String args) {
        List<String> words = words(args);
        if (words.size() < 2) {
            throw new IllegalArgumentException("scroll ID POS");
        }
        int position = Integer.parseInt(words.get(1));
        List<View> found = find(words.get(0), false);
        if (found.isEmpty()) {
            throw new IllegalArgumentException("no view " + words.get(0) + " on the screen");
        }
        View view = found.get(0);
        for (String name : new String[]{"scrollToPosition", "setCurrentItem", "setCurrentTab", "setSelection"}) {
            try {
                Method method = view.getClass().getMethod(name, int.class);
                method.invoke(view, position);
                return;
            } catch (NoSuchMethodException e) {
                // try the next kind of view
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(name + ": " + describe(e.getCause() != null ? e.getCause() : e));
            }
        }
        view.scrollTo(0, position);
    }

    private void swipe(String args) {
        List<String> words = words(args);
        if (words.isEmpty()) {
            throw new IllegalArgumentException("swipe ID [N] [left|up|down]");
        }
        List<View> found = find(words.get(0), false);
        if (found.isEmpty()) {
            throw new IllegalArgumentException("no view " + words.get(0) + " on the screen");
        }
        int index = 0;
        String direction = "right";
        for (String word : words.subList(1, words.size())) {
            if (word.matches("\\d+")) {
                index = Integer.parseInt(word);
            } else {
                direction = word;
            }
        }
        if (index >= found.size()) {
            throw new IllegalArgumentException("only " + found.size() + " views " + words.get(0));
        }
        View view = found.get(index);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float inset = Math.min(view.getWidth(), view.getHeight()) / 4f;
        float left = at[0] + inset, right = at[0] + view.getWidth() - 1;
        float top = at[1] + inset, bottom = at[1] + view.getHeight() - 1;
        float middleX = at[0] + view.getWidth() / 2f, middleY = at[1] + view.getHeight() / 2f;
        float[] from, to;
        switch (direction) {
            case "left":
                from = new float[]{right - inset, middleY};
                to = new float[]{at[0], middleY};
                break;
            case "up":
                from = new float[]{middleX, bottom - inset};
                to = new float[]{middleX, at[1]};
                break;
            case "down":
                from = new float[]{middleX, top};
                to = new float[]{middleX, bottom};
                break;
            default:
                from = new float[]{left, middleY};
                to = new float[]{right, middleY};
        }
        say("swipe " + direction + " across " + line(view, windowOffset(view.getRootView())));
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        touch(root, down, android.view.MotionEvent.ACTION_DOWN, from[0], from[1]);
        for (int i = 1; i <= 10; i++) {
            touch(root, down, android.view.MotionEvent.ACTION_MOVE,
                    from[0] + (to[0] - from[0]) * i / 10, from[1] + (to[1] - from[1]) * i / 10);
        }
        touch(root, down, android.view.MotionEvent.ACTION_UP, to[0], to[1]);
    }

    private static void touch(View root, long downTime, int action, float x, float y) {
        android.view.MotionEvent event = android.view.MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        List<View> windows = focusable(windows());
        View topWindow = windows.isEmpty() ? null : windows.get(windows.size() - 1);
        Screen screen = home ? null : top();
        if (topWindow != null && (screen == null || topWindow != screen.activity().getWindow().getDecorView())) {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.getWindow() != null && dialog.getWindow().getDecorView() == topWindow) {
                    dialog.onBackPressed();
                    return;
                }
            }
            topWindow.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            topWindow.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return;
        }
        if (screen != null) {
            screen.activity().onBackPressed();
        }
    }

    private void push(String args) throws InterruptedException {
        String[] parts = args.trim().split("\\s+", 2);
        if (parts[0].isEmpty()) {
            throw new IllegalArgumentException("push TYPE JSON");
        }
        String content = parts.length > 1 ? parts[1].trim() : "";
        String contentJson;
        try {
            contentJson = JsonParser.parseString(content).isJsonPrimitive() ? new JsonPrimitive(content).toString()
                    : JsonParser.parseString(content).toString();
        } catch (RuntimeException notJson) {
            contentJson = new JsonPrimitive(content).toString();
        }
        String topic = "driver/" + memberId();
        // The app subscribes on its main thread once connected: the app runs while this waits.
        long until = System.currentTimeMillis() + 5000;
        while (!broker.awaitSubscription(topic, 0) && System.currentTimeMillis() < until) {
            settle(50, 50);
        }
        if (!broker.awaitSubscription(topic, 0)) {
            say("(nobody has subscribed to " + topic + " yet: the app subscribes once MainActivity is connected)");
        }
        String message = "{\"type\":" + new JsonPrimitive(parts[0]) + ",\"content\":" + contentJson + "}";
        say("push " + topic + " " + message);
        broker.publish(topic, message);
    }

    /**
     * Answers the waiting picker (a content uri of a copy) or camera (the picture written to its
     * output uri) to the screen that asked, as the device's would; else hands the picture to the
     * screen's camera view's listeners as the snapshot it took.
     */
    private void photo(String args) throws Exception {
        File picture = new File(args.isEmpty() ? "stubs/server/data/files/photo.png" : args);
        byte[] bytes = Files.readAllBytes(picture.toPath());
        Screen screen = top();
        if (pictureRequest != null && screen == pictureFor) {
            Intent request = pictureRequest;
            pictureRequest = null;
            Intent result = null;
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
                try (OutputStream out = app.getContentResolver().openOutputStream(request.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                    out.write(bytes);
                }
            } else {
                // the device's picker gives its own provider's uri; here the app's file provider serves a copy
                File copy = new File(app.getCacheDir(), "picked/" + System.currentTimeMillis() + "-" + picture.getName());
                copy.getParentFile().mkdirs();
                Files.write(copy.toPath(), bytes);
                result = new Intent().setData(FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", copy));
            }
            say("photo " + picture + " -> " + screen.activity().getClass().getSimpleName());
            shadowOf(screen.activity()).receiveResult(request, Activity.RESULT_OK, result);
            return;
        }
        List<CameraView> cameras = screen == null ? new ArrayList<>() : viewsIn(screen.activity().getWindow().getDecorView(), CameraView.class);
        if (cameras.isEmpty()) {
            throw new IllegalStateException("no picker, camera or camera view waits for a picture");
        }
        Class<?> stubType = Class.forName("com.otaliastudios.cameraview.PictureResult$Stub");
        Constructor<?> newStub = stubType.getDeclaredConstructor();
        newStub.setAccessible(true);
        Object stub = newStub.newInstance();
        stubType.getField("data").set(stub, bytes);
        Constructor<PictureResult> newResult = PictureResult.class.getDeclaredConstructor(stubType);
        newResult.setAccessible(true);
        PictureResult snapshot = newResult.newInstance(stub);
        Field listeners = CameraView.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        say("photo " + picture + " -> the camera view's snapshot");
        @SuppressWarnings("unchecked")
        List<CameraListener> each = new ArrayList<>((List<CameraListener>) listeners.get(cameras.get(0)));
        for (CameraListener listener : each) {
            listener.onPictureTaken(snapshot);
        }
    }

    private void openByName(String args) throws Exception {
        List<String> words = words(args);
        if (words.isEmpty()) {
            throw new IllegalArgumentException("open NAME [K=V ...]");
        }
        String name = null;
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
        for (android.content.pm.ActivityInfo activity : info.activities) {
            if (activity.name.equals(words.get(0)) || activity.name.endsWith("." + words.get(0))) {
                name = activity.name;
            }
        }
        if (name == null) {
            throw new IllegalArgumentException("the manifest has no activity " + words.get(0));
        }
        Intent intent = new Intent().setClassName(app, name);
        for (String extra : words.subList(1, words.size())) {
            int equals = extra.indexOf('=');
            if (equals <= 0) {
                throw new IllegalArgumentException("extras are K=V: " + extra);
            }
            String key = extra.substring(0, equals);
            String value = extra.substring(equals + 1);
            if (value.startsWith("int:")) {
                intent.putExtra(key, Integer.parseInt(value.substring(4)));
            } else if (value.startsWith("long:")) {
                intent.putExtra(key, Long.parseLong(value.substring(5)));
            } else if (value.startsWith("bool:")) {
                intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
            } else {
                intent.putExtra(key, value);
            }
        }
        open(intent);
    }

    private String memberId() {
        String member = backend.data("driver/account/info");
        return member == null ? "" : JsonParser.parseString(member).getAsJsonObject()
                .getAsJsonObject("data").get("id").getAsString();
    }

    private void shot() throws Exception {
        Screen screen = top();
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : windows()) {
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
                }
            }
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            int[] offset = windowOffset(root);
            canvas.save();
            canvas.translate(at[0] + offset[0], at[1] + offset[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        String name = home ? "home" : screen == null ? "none" : screen.activity().getClass().getSimpleName();
        if (shots == 0) {
            String[] old = dir.list();
            for (String file : old == null ? new String[0] : old) {
                if (file.matches("\\d+-.*\\.png")) {
                    shots = Math.max(shots, Integer.parseInt(file.substring(0, file.indexOf('-'))));
                }
            }
        }
        File file = new File(dir, String.format(Locale.ROOT, "%02d-%s.png", ++shots, name));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("screenshot: " + file.getPath() + " (" + width + "x" + height + ")");
    }

    // ---------------------------------------------------------------- windows and views

    /**
     * The shown windows of the current screen, bottom first: its own window, then its dialogs and
     * pop-ups, and windows of no screen (e.g. a floating window); on the home screen only the latter.
     */
    private List<View> windows() {
        Screen screen = top();
        Activity current = screen == null || home ? null : screen.activity();
        List<View> shown = new ArrayList<>();
        for (View root : new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews())) {
            if (root.getVisibility() != View.VISIBLE || !root.isAttachedToWindow()) {
                continue;
            }
            Activity owner = ownerOf(root);
            if (owner == null || owner == current) {
                shown.add(root);
            }
        }
        shown.sort(java.util.Comparator.comparingInt(RunApp::layer));
        return shown;
    }

    /** These windows without the ones that take no keys (toasts and bubbles). */
    private static List<View> focusable(List<View> windows) {
        windows.removeIf(root -> root.getLayoutParams() instanceof WindowManager.LayoutParams
                && (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0);
        return windows;
    }

    /** Screens below dialogs, below pop-ups, below system windows (e.g. a floating window). */
    private static int layer(View root) {
        int type = root.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) root.getLayoutParams()).type : WindowManager.LayoutParams.TYPE_APPLICATION;
        if (type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
            return 0;
        }
        if (type < WindowManager.LayoutParams.FIRST_SUB_WINDOW) {
            return 1;
        }
        return type < WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW ? 2 : 3;
    }

    /**
     * Where a window's views are on the screen, relative to what they report: the test window
     * manager puts every window at the top left, so a smaller window (a dialog, a pop-up) is
     * placed here by its gravity and offsets, as the device would.
     */
    private int[] windowOffset(View root) {
        int[] at = new int[2];
        root.getLocationOnScreen(at);
        if (at[0] != 0 || at[1] != 0 || !(root.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return new int[2];
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        int gravity = params.gravity == 0 ? android.view.Gravity.TOP | android.view.Gravity.START : params.gravity;
        android.graphics.Rect frame = new android.graphics.Rect();
        android.view.Gravity.apply(gravity, root.getWidth(), root.getHeight(), new android.graphics.Rect(0, 0, width, height),
                params.x, params.y, frame, root.getLayoutDirection());
        return new int[]{frame.left, frame.top};
    }

    /** The screen a window belongs to: its own window, a dialog or pop-up of it; null for none. */
    private Activity ownerOf(View root) {
        for (Screen screen : screens) {
            if (screen.activity().getWindow() != null && screen.activity().getWindow().peekDecorView() == root) {
                return screen.activity();
            }
        }
        Activity owner = activityOf(root.getContext());
        if (owner == null && root.getLayoutParams() instanceof WindowManager.LayoutParams) {
            android.os.IBinder token = ((WindowManager.LayoutParams) root.getLayoutParams()).token;
            for (Screen screen : screens) {
                View decor = screen.activity().getWindow() == null ? null : screen.activity().getWindow().peekDecorView();
                if (token != null && decor != null && (token == decor.getWindowToken()
                        || token == screen.activity().getWindow().getAttributes().token)) {
                    return screen.activity();
                }
            }
        }
        return owner;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Views of the current screen with this id name, else showing this text (or hint); topmost window first. */
    private List<View> find(String key, boolean hints) {
        List<View> windows = windows();
        Collections.reverse(windows);
        List<View> byId = new ArrayList<>();
        List<View> byText = new ArrayList<>();
        List<View> byPart = new ArrayList<>();
        for (View root : windows) {
            collect(root, key, hints, byId, byText, byPart);
        }
        return !byId.isEmpty() ? byId : !byText.isEmpty() ? byText : byPart;
    }

    private void collect(View view, String key, boolean hints, List<View> byId, List<View> byText, List<View> byPart) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (key.equals(idName(view))) {
            byId.add(view);
        }
        String text = null;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            text = textView.getText().toString();
            if (hints && text.isEmpty() && textView.getHint() != null) {
                text = textView.getHint().toString();
            }
        } else if (view.getContentDescription() != null) {
            text = view.getContentDescription().toString();
        }
        if (text != null && !text.isEmpty()) {
            if (text.trim().equals(key)) {
                byText.add(view);
            } else if (text.contains(key)) {
                byPart.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), key, hints, byId, byText, byPart);
            }
        }
    }

    private String idName(View view) {
        int id = view.getId();
        if (id == View.NO_ID || (id >>> 24) == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Prints the view tree (if asked), new requests to the server, toasts and speech. */
    private void report(boolean tree) {
        Screen screen = top();
        if (tree) {
            say("== " + (home ? "home screen (the app in the background)" : screen == null ? "(no screen)" : screen.activity().getClass().getSimpleName()));
            for (View root : windows()) {
                if (screen == null || root != screen.activity().getWindow().getDecorView()) {
                    CharSequence title = root.getLayoutParams() instanceof WindowManager.LayoutParams
                            ? ((WindowManager.LayoutParams) root.getLayoutParams()).getTitle() : "";
                    say("== window " + title);
                }
                print(root, 1, windowOffset(root));
            }
        }
        List<BackendStandIn.Recorded> requests = backend.requests();
        StringBuilder sent = new StringBuilder();
        for (int i = seenRequests; i < requests.size(); i++) {
            BackendStandIn.Recorded request = requests.get(i);
            sent.append(sent.length() == 0 ? "" : ", ").append(request.method).append(' ').append(request.path);
        }
        seenRequests = requests.size();
        if (sent.length() > 0) {
            say("server got: " + sent);
        }
        watchToasts();
        for (String toast : toasts) {
            say("toast: " + toast);
        }
        toasts.clear();
        if (ShadowToast.shownToastCount() > seenToasts) {
            seenToasts = ShadowToast.shownToastCount();
            View toastView = ShadowToast.getLatestToast().getView();
            View message = toastView == null ? null : toastView.findViewById(android.R.id.message);
            say("toast: " + (message instanceof TextView ? ((TextView) message).getText() : ShadowToast.getTextOfLatestToast()));
        }
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (speech != null) {
            List<String> spoken = shadowOf(speech).getSpokenTextList();
            if (spoken.size() < seenSpoken) {
                seenSpoken = 0;
            }
            for (int i = seenSpoken; i < spoken.size(); i++) {
                say("spoken: " + spoken.get(i));
            }
            seenSpoken = spoken.size();
        }
        System.out.flush();
    }

    private void print(View view, int depth, int[] offset) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder indent = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            indent.append("  ");
        }
        say(indent + line(view, offset));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, offset);
            }
        }
    }

    /** Class, #id, text, bounds on the screen and state of one view. */
    private String line(View view, int[] offset) {
        String type = view.getClass().getSimpleName();
        if (type.isEmpty()) {
            type = view.getClass().getName().substring(view.getClass().getName().lastIndexOf('.') + 1);
        }
        StringBuilder line = new StringBuilder(type);
        String id = idName(view);
        if (id != null) {
            line.append(" #").append(id);
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                line.append(" \"").append(shorten(text.getText())).append('"');
            } else if (text.getHint() != null && text.getHint().length() > 0) {
                line.append(" hint=\"").append(shorten(text.getHint())).append('"');
            }
        } else if (view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            line.append(" desc=\"").append(shorten(view.getContentDescription())).append('"');
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        at[0] += offset[0];
        at[1] += offset[1];
        line.append(" [").append(at[0]).append(',').append(at[1]).append("][")
                .append(at[0] + view.getWidth()).append(',').append(at[1] + view.getHeight()).append(']');
        if (view.isClickable()) {
            line.append(" clickable");
        }
        if (view instanceof Checkable) {
            line.append(((Checkable) view).isChecked() ? " checked" : " unchecked");
        }
        if (!view.isEnabled()) {
            line.append(" disabled");
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            line.append(" items=").append(((RecyclerView) view).getAdapter().getItemCount());
        }
        return line.toString();
    }

    // ---------------------------------------------------------------- small helpers

    private static String shorten(CharSequence text) {
        String flat = text.toString().replace("\n", "\\n");
        return flat.length() > 60 ? flat.substring(0, 57) + "..." : flat;
    }

    /** Splits a script at ';' outside quotes and braces. */
    private static List<String> split(String script) {
        List<String> commands = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        int depth = 0;
        for (char c : script.toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
            } else if (!quoted && (c == '{' || c == '[')) {
                depth++;
            } else if (!quoted && (c == '}' || c == ']')) {
                depth--;
            }
            if ((c == ';' || c == '\n') && !quoted && depth <= 0) {
                commands.add(current.toString());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        commands.add(current.toString());
        return commands;
    }

    /** Words, where "a quoted text" is one word. */
    private static List<String> words(String args) {
        List<String> words = new ArrayList<>();
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(args);
        while (matcher.find()) {
            words.add(matcher.group(1) != null ? matcher.group(1) : matcher.group(2));
        }
        return words;
    }

    private static String describe(Throwable e) {
        StringBuilder text = new StringBuilder(e.toString());
        StackTraceElement[] trace = e.getStackTrace();
        for (int i = 0; i < Math.min(4, trace.length); i++) {
            text.append("\n     at ").append(trace[i]);
        }
        if (e.getCause() != null && e.getCause() != e) {
            text.append("\n   caused by ").append(describe(e.getCause()));
        }
        return text.toString();
    }

    private static void say(String text) {
        System.out.println(text);
    }
}
