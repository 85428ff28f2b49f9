package com.zalviren.doctoronline;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import backend.Backend;

/**
 * Starts the app from its launcher under Robolectric, against the backend stand-in, and takes plain
 * commands (from -Dapp.commands="a;b" or standard input). Not a test: AppMain runs it (run-app.sh).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppShell {

    static final String HELP = "commands: dump | click ID | tap TEXT | type ID TEXT | back | wait MS | shot FILE.png"
            + " | open CLASS (a screen the app opens only by intent) | sms PHONE (the code the SMS would bring)"
            + " | offline (the IM server signs this device out)"
            + " | im PEER TEXT (a patient's consult message from the IM server) | push TYPE JSON (the push service's message) | quit";

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        Backend backend = Backend.startAsProxy();
        Screens screens = new Screens();
        screens.launch((Class<? extends Activity>) Class.forName("com.zalviren.doctoronline.module.main.StartActivity"));
        screens.waitFor(1500);
        System.out.println(screens.dump());
        screens.shot(new File("target/app.png"));
        System.out.println("saved target/app.png\n" + HELP);
        String given = System.getProperty("app.commands", "");
        BufferedReader in = given.isEmpty()
                ? new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))
                : new BufferedReader(new StringReader(given.replace(';', '\n')));
        for (String line; (line = in.readLine()) != null; ) {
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
                        screens.tap(line.trim().substring(4));
                        break;
                    case "type":
                        screens.type(w[1], w.length > 2 ? w[2] : "");
                        break;
                    case "back":
                        screens.back();
                        break;
                    case "open":
                        screens.open(Class.forName("com.zalviren.doctoronline." + w[1]));
                        break;
                    case "sms":
                        System.out.println("SMS code: " + backend.state.code(w[1]));
                        continue;
                    case "offline":
                        com.tencent.TIMManager.getInstance().forceOffline();
                        break;
                    case "im":
                        com.tencent.TIMManager.getInstance().receiveMessage(com.tencent.TIMConversationType.C2C, w[1],
                                MainAreaTestBase.consult(w[1], w[1], w.length > 2 ? w[2] : "", "r" + w[1]));
                        break;
                    case "push": {
                        com.google.gson.JsonObject from = w.length > 2
                                ? com.google.gson.JsonParser.parseString(w[2]).getAsJsonObject() : new com.google.gson.JsonObject();
                        from.addProperty("type", Integer.parseInt(w[1]));
                        com.google.gson.JsonObject extra = new com.google.gson.JsonObject();
                        extra.addProperty("from", from.toString());
                        android.content.Intent intent = new android.content.Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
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
                screens.waitFor(800);
                System.out.println(screens.dump());
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
        }
        backend.stop();
    }
}
