package com.belmetor.beltalix.runner;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import stubs.backend.BackendServer;
import stubs.backend.SpeechServer;

/**
 * The start: runs the back-end stand-in on a free localhost port, points the app at it (system property
 * beltalix.baseUrl), boots the app in Robolectric at the manifest's launcher and runs the given steps.
 *
 *   mvn -q test-compile exec:exec@run-app -Dapp.args="click:ID type:ID=TEXT wait:MS back shot:FILE.png link:URL"
 *   (and click:ID@N longclick:ID scroll:ID=N enter:ID date:YYYY-MM-DD drawer allow deny pick:image|pdf|cancel, as the README says)
 */
public final class AppRunner {
    public static void main(String[] args) throws Exception {
        BackendServer backend = BackendServer.start(0);
        System.setProperty("beltalix.baseUrl", "http://127.0.0.1:" + backend.port() + "/");
        System.out.println("== back end on " + System.getProperty("beltalix.baseUrl"));
        // the speech tasks' scoring server (their "ip"), beside the back end
        System.setProperty("beltalix.speechUrl", SpeechServer.start(0).url());
        System.setProperty("apprunner.args", String.join("\n", args));
        System.getProperties().put("apprunner.otps", backend.store().otps); // for the otp: step
        Result r = new JUnitCore().run(Request.method(LaunchScreen.class, "run"));
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        backend.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
