/*
 * Checks that the log collector uploads a stage's events to the test's library server, keeps a
 * batch it could not send and sends it later, and that a login from the auth page is logged.
 * Uploads run on the background pool, so each test waits on that pool before reading the server.
 */
package com.sdk.verify.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sdk.verify.code.ErrorCode;
import com.sdk.verify.core.error.ConfigException;
import com.sdk.verify.mode.Stage;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.server.LibraryServer;
import sdk.verify.core.AuthService;
import sdk.verify.core.DefaultLoginCallback;
import testing.Host;
import ui.notice.options.LoginResult;

@RunWith(RobolectricTestRunner.class)
public class LogCollectorTest {
    private LibraryServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Queues a marker task on the background pool and waits up to ten seconds for it, relying on
     * tasks queued before it having run by then.
     */
    private static void waitForBackground() throws Exception {
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        com.sdk.verify.util.TaskPool.BACKGROUND.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    private static SharedPreferences store() {
        return Host.app().getSharedPreferences(".s_log", 0);
    }

    @Test
    public void uploadsTheEventsOfAStage() throws Exception {
        Host.ready("46000");
        server = new LibraryServer("cu-id");
        Host.metaData("YJYZ-Server", server.getUrl());
        LogCollector collector = new LogCollector(Stage.PREVERIFY);
        collector.record("start", "first");
        // The error is recorded with its cause, whose message is appended after the error's own
        // one below.
        collector.logError("carrier", new ConfigException(ErrorCode.C_NO_SIM, new Throwable("absent")), "no sim");
        waitForBackground();

        JSONArray list = server.getLogBatches().get(0).getJSONArray("list");
        assertEquals(2, list.length());
        // The two events may arrive in either order, so they are told apart by name.
        JSONObject ok = list.getJSONObject(0).getString("event").equals("start") ? list.getJSONObject(0) : list.getJSONObject(1);
        JSONObject failed = ok == list.getJSONObject(0) ? list.getJSONObject(1) : list.getJSONObject(0);
        assertEquals("success", ok.getString("result"));
        assertEquals(collector.getSessionId(), ok.getString("sessionId"));
        assertEquals("fail", failed.getString("result"));
        assertEquals(ErrorCode.C_NO_SIM.getCode(), failed.getInt("code"));
        assertEquals("no SIM card: absent", failed.getString("message"));
        // After a successful upload nothing is left under the upload key.
        assertEquals("", Host.app().getSharedPreferences(".u_log", 0).getString("upload", ""));
    }

    @Test
    public void aFailedUploadIsKept() throws Exception {
        Host.ready("46000");
        LogCollector collector = new LogCollector(Stage.VERIFY);
        // No server URL is set yet, so this upload fails and the batch is stored, marked by &&.
        collector.recordAndFlush("login", "no server set");
        waitForBackground();
        String kept = store().getString("store", "");
        assertTrue(kept.contains("&&"));

        server = new LibraryServer();
        Host.metaData("YJYZ-Server", server.getUrl());
        new LogCollector(Stage.VERIFY).recordAndFlush("login", "again");
        waitForBackground();
        // The stored batch goes up in a single batch with the new event, and the store key is
        // removed.
        assertEquals(1, server.getLogBatches().size());
        assertFalse(store().contains("store"));
    }

    @Test
    public void aLoginUploadsItsAnswer() throws Exception {
        Host.ready("46000");
        Host.carriers(false);
        server = new LibraryServer();
        Host.metaData("YJYZ-Server", server.getUrl());
        AuthService.register(new DefaultLoginCallback() {
            @Override
            public void onComplete(LoginResult result) {
            }

            @Override
            public void onFailure(ConfigException e) {
            }
        });
        // After registering, the next started activity is the auth page; its checkbox is ticked
        // before the login button is pressed.
        View page = Host.nextActivity().getWindow().getDecorView();
        Host.find(page, CheckBox.class, null).setChecked(true);
        Host.find(page, TextView.class, "本机号码一键登录").performClick();
        waitForBackground();

        // The first logged event of the login is a successful verify.
        JSONObject answer = server.getLogBatches().get(0).getJSONArray("list").getJSONObject(0);
        assertEquals("verify", answer.getString("event"));
        assertEquals("success", answer.getString("result"));
    }
}
