/*
 * Runs the app for a person or a script to drive. It starts the backend as the app's proxy, keeps
 * the microphone silent, mounts external storage, and launches the start screen. It then prints
 * the screen and saves a screenshot, then reads one command per line from the app.commands
 * property or from standard input until end of input or "quit". Most commands act and break to a
 * shared tail that waits 800 ms and prints the screen dump and any new toast. Commands that print
 * their own answer continue without it. A runtime failure of one command is printed after "!" and
 * the loop goes on.
 */
package com.zalviren.doctoronline;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonObject;
import com.zalviren.doctoronline.web.inteface.JavaScriptInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.Backend;

/**
 * Starts the app from its launcher under Robolectric, against the backend stand-in, and takes plain
 * commands (from -Dapp.commands="a;b" or standard input). Not a test: AppMain runs it (run-app.sh).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = Microphone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppShell {

    /**
     * Printed once at start and again for any command word it does not know.
     */
    static final String HELP = "commands: dump | click ID | tap TEXT | type ID TEXT (an input, or a form row's input) | back | wait MS"
            + " | hold ID|TEXT MS (press, hold, let go) | shot FILE.png | open CLASS (a screen the app opens only by intent)"
            + " | relaunch (close the app and open it again, the login kept) | sms PHONE (the code the SMS would bring)"
            + " | offline (the IM server signs this device out)"
            + " | im PEER TEXT (a patient's consult message from the IM server) | push TYPE JSON (the push service's message)"
            + " | pick FILE... (the user's pick in the gallery or camera) | signin PLATFORM ID NAME (Wechat, QQ or SinaWeibo:"
            + " the user signs in at its client) | js METHOD ARG... (the open H5 page calls the app bridge)"
            + " | say TEXT (what the user says into the microphone) | quit";

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        Backend backend = Backend.startAsProxy();
        Microphone.hears(null);  // silence in real time, until the user says something
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);  // the phone's storage
        Screens screens = new Screens();
        // Loaded by name and kept, so "relaunch" reopens the same launcher.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName("com.zalviren.doctoronline.module.main.StartActivity");
        screens.launch(launcher);
        // Gives the launch 1.5 s before the first dump and screenshot.
        screens.waitFor(1500);
        System.out.println(screens.dump());
        screens.shot(new File("target/app.png"));
        System.out.println("saved target/app.png\n" + HELP);
        String given = System.getProperty("app.commands", "");
        // Semicolons in the property become line breaks, so "click a;back" runs as two commands.
        BufferedReader in = given.isEmpty()
                ? new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))
                : new BufferedReader(new StringReader(given.replace(';', '\n')));
        // Last toast count printed, so the tail reports a toast only once, after the command that
        // raised it.
        int toasts = 0;
        for (String line; (line = in.readLine()) != null; ) {
            // At most three parts, so w[2] keeps the rest of the line with its spaces: "type
            // login_pwd_edt a b" gives w[1] "login_pwd_edt" and w[2] "a b".
            String[] w = line.trim().split(" ", 3);
            try {
                switch (w[0]) {
                    case "":
                        continue;
                    case "quit":
                        backend.stop();
                        return;
                    case "dump":
                        break;
                    case "click":
                        screens.click(w[1]);
                        break;
                    case "tap":
                        // Takes everything after "tap " so the text to tap may hold spaces.
                        screens.tap(line.trim().substring(4));
                        break;
                    case "type":
                        // "type ID" with no text types an empty string into the input.
                        screens.type(w[1], w.length > 2 ? w[2] : "");
                        break;
                    case "back":
                        screens.back();
                        break;
                    case "hold":
                        // A missing or non-numeric MS throws a runtime exception, which is printed
                        // and leaves the screens as they were.
                        screens.hold(w[1], Long.parseLong(w[2]));
                        break;
                    case "relaunch":
                        screens.relaunch(launcher);
                        break;
                    case "open":
                        // The class name is relative to the app's package, as in "open
                        // module.main.MainActivity".
                        screens.open(Class.forName("com.zalviren.doctoronline." + w[1]));
                        break;
                    case "sms":
                        System.out.println("SMS code: " + backend.state.code(w[1]));
                        continue;
                    case "offline":
                        com.tencent.TIMManager.getInstance().forceOffline();
                        break;
                    case "im": {
                        // the patient and the consult order of this IM account, from the server's data
                        JsonObject patient = with(backend.state.list("patients"), "tengxunAccount", w[1]);
                        JsonObject order = with(backend.state.list("consultOrders"), "userAccount", w[1]);
                        // With no matching patient the peer id serves as both user id and name,
                        // and with no order the message carries a null order id.
                        String uid = patient == null ? w[1] : patient.get("userId").getAsString();
                        String name = patient == null ? w[1] : patient.get("nickName").getAsString();
                        String orderId = order == null ? null : order.get("orderId").getAsString();
                        com.tencent.TIMManager.getInstance().receiveMessage(com.tencent.TIMConversationType.C2C, w[1],
                                MainAreaTestBase.consult(uid, name, w.length > 2 ? w[2] : "", orderId));
                        break;
                    }
                    case "pick": {
                        // File names are split on runs of spaces, and every one must be an
                        // existing file before any is handed to the gallery.
                        String[] names = line.trim().substring(4).trim().split(" +");
                        File[] files = new File[names.length];
                        for (int i = 0; i < names.length; i++) {
                            files[i] = new File(names[i]);
                            if (!files[i].isFile()) {
                                throw new IllegalArgumentException("no file " + names[i]);
                            }
                        }
                        Screens.pick(files);
                        System.out.println("the next gallery or camera hands back " + String.join(" ", names));
                        continue;
                    }
                    case "signin": {
                        // The id and the name are split at the first space, so the name may
                        // contain spaces; a line without a name fails on account[1] and is
                        // reported.
                        String[] account = w[2].split(" ", 2);
                        cn.sharesdk.framework.Platform.signIn(w[1], account[0], account[1], "");
                        System.out.println("signed in at " + w[1] + " as " + account[1]);
                        continue;
                    }
                    case "js": {
                        // Arguments are split at single spaces, so no argument can contain a
                        // space.
                        Object answer = js(screens.bridge(), w[1], w.length > 2 ? w[2].split(" ") : new String[0]);
                        if (answer != null) {
                            System.out.println("the page gets: " + answer);
                        }
                        break;
                    }
                    case "say":
                        Microphone.say(line.trim().substring(3).trim());
                        System.out.println("the microphone hears it");
                        continue;
                    case "push": {
                        // The JSON must be an object; the type from the command is added to it,
                        // overwriting any type it held.
                        JsonObject from = w.length > 2
                                ? com.google.gson.JsonParser.parseString(w[2]).getAsJsonObject() : new JsonObject();
                        from.addProperty("type", Integer.parseInt(w[1]));
                        JsonObject extra = new JsonObject();
                        // The message goes in as a string under "from", and the whole extra is
                        // then serialized again into the intent's extra.
                        extra.addProperty("from", from.toString());
                        android.content.Intent intent = new android.content.Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
                        // The category is the app's package name, in addition to the receive
                        // action.
                        intent.addCategory(org.robolectric.RuntimeEnvironment.getApplication().getPackageName());
                        intent.putExtra("cn.jpush.android.EXTRA", extra.toString());
                        org.robolectric.RuntimeEnvironment.getApplication().sendBroadcast(intent);
                        break;
                    }
                    case "wait":
                        screens.waitFor(Long.parseLong(w[1]));
                        break;
                    case "shot":
                        screens.shot(new File(w[1]));
                        System.out.println("saved " + w[1]);
                        continue;
                    default:
                        System.out.println(HELP);
                        continue;
                }
                // Shared tail of every command that breaks out of the switch rather than
                // continuing.
                screens.waitFor(800);
                System.out.println(screens.dump());
                if (ShadowToast.shownToastCount() != toasts) {
                    toasts = ShadowToast.shownToastCount();
                    System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
        }
        // End of input stops the backend just as "quit" does.
        backend.stop();
    }

    /** The item of the server's list whose key has this value, or null. */
    private static JsonObject with(List<JsonObject> items, String key, String value) {
        // Returns the first match in list order; items without the key are skipped.
        for (JsonObject item : items) {
            if (item.has(key) && value.equals(item.get(key).getAsString())) {
                return item;
            }
        }
        return null;
    }

    /** The page's script calls the bridge's method with these arguments (numbers where it takes an int). */
    private static Object js(JavaScriptInterface bridge, String method, String[] args) {
        // Only methods marked @JavascriptInterface with exactly as many parameters as arguments
        // are candidates; the first of these in getMethods order is called.
        for (Method m : JavaScriptInterface.class.getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length && m.isAnnotationPresent(JavascriptInterface.class)) {
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    // int parameters are parsed, and all others receive the raw text: "js m 3 x"
                    // for m(int, String) passes 3 and "x".
                    values[i] = m.getParameterTypes()[i] == int.class ? (Object) Integer.parseInt(args[i]) : args[i];
                }
                try {
                    return m.invoke(bridge, values);
                } catch (ReflectiveOperationException e) {
                    // An exception thrown inside the bridge method is unwrapped from the
                    // reflection wrapper so its own cause is what gets printed.
                    throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        // Reached when no bridge method fits the name and the argument count.
        throw new IllegalArgumentException("the app bridge has no " + method + " of " + args.length + " arguments");
    }
}
