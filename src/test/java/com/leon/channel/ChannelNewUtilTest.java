/*
 * Checks how the channel is read from an app package: the zip comment is tried first, then a JSON
 * file inside the archive, and a found agent is saved in shared preferences.
 */
package com.leon.channel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelNewUtilTest {

    /**
     * Writes a minimal zip with one single-byte entry, an optional agent file holding JSON and an
     * optional comment, and points the app's source path at it so the channel reader opens this
     * file.
     */
    private static Application apk(String comment, String gameChannel) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = File.createTempFile("app", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(1);
            if (gameChannel != null) {
                zip.putNextEntry(new ZipEntry(ChannelNewUtil.AGENT_FILE));
                zip.write(gameChannel.getBytes("utf-8"));
            }
            if (comment != null) {
                zip.setComment(comment);
            }
        }
        app.getApplicationInfo().sourceDir = file.getAbsolutePath();
        return app;
    }

    private static String agent(Context context) {
        return context.getSharedPreferences("huo_agent.sp", Context.MODE_PRIVATE).getString("agent", "none");
    }

    @Test
    public void readsTheChannelFromTheApk() throws Exception {
        Application app = apk("abc#123", "{\"agentgame\":\"ignored\"}");
        // With both present the comment wins; it is answered whole, while only the text before #
        // is stored as the agent.
        assertEquals("abc#123", ChannelNewUtil.getChannel(app));
        assertEquals("abc", agent(app));

        app = apk("{\"hume_channel_id\":\"777\"}", null);
        // A JSON comment with the id key is answered as a fixed prefix and the id.
        assertEquals("toutiao:777", ChannelNewUtil.getChannel(app));

        app = apk(null, "{\"agentgame\":\"g42\"}");
        assertEquals("g42", ChannelNewUtil.getChannel(app));
        assertEquals("g42", agent(app));
    }

    @Test
    public void gameChannelWithoutItsKeyLeavesNoChannel() throws Exception {
        Application app = apk(null, "{\"other\":1}");
        // Without the agentgame key nothing is answered and nothing is stored, so the preference
        // keeps its default.
        assertEquals(null, ChannelNewUtil.getChannel(app));
        assertEquals("none", agent(app));
    }
}
