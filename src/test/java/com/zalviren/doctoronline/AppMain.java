package com.zalviren.doctoronline;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** Starts AppShell (the app under Robolectric) outside Maven's test run: see run-app.sh. */
public class AppMain {
    /**
     * Exits with 0 only when the shell's run ended without a failure. Each failure's trace is
     * printed first.
     */
    public static void main(String[] args) {
        // This is only a default: a value given with -D is kept.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = new JUnitCore().run(AppShell.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
