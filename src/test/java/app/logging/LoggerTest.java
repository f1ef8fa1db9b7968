package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import app.network.JsonCodec;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void writesToTheLogAndToAttachedSinks() {
        ArrayList<String> written = new ArrayList<>();
        Logger.attachSink("sinktag", (prefix, priority, mode, tag, message) -> written.add(tag + ":" + priority + ":" + message));
        Logger.forTag("sinktag").info("count %d", 3);
        assertEquals("sinktag:" + Log.INFO + ":count 3", written.get(0));
        assertTrue(logged("count 3"));

        // the facades log through the shared logger
        JsonCodec.parseMap("{not json");
        assertTrue(logged("{not json"));
        Logger.getInstance().logMessage("100% plain");
        assertTrue(logged("100% plain"));
    }

    @Test
    public void errorsBecomeReportsUnderTheLoggersTag() {
        Logger.forTagWithAlias("reporter", Log.WARN, null).error(new IllegalStateException("boom"));
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("reporter")) {
            reported |= item.type == Log.WARN && item.msg.contains("IllegalStateException: boom");
        }
        assertTrue(reported);
    }
}
