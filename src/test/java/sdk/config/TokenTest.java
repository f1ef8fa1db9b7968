/*
 * Checks that ConfigHolder returns a stored token only for the key it was set with and only while
 * its expiry is far enough off. It also checks that AccessCodeResponse turns a carrier answer,
 * with or without valid JSON, into token fields.
 */
package sdk.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.core.AppContext;
import sdk.core.service.model.ResultPayload;
import sdk.token.TokenInfo;
import ui.notice.options.AccessCodeResponse;
import ui.notice.options.SessionToken;

@RunWith(RobolectricTestRunner.class)
public class TokenTest {

    /**
     * Builds a session token from a parsed success payload with token t1, code c1 and a masked
     * number, then sets the key that getValidToken matches against.
     */
    private static SessionToken session(String key) {
        ResultPayload payload = new ResultPayload().parse("{\"success\":true,\"token\":\"t1\",\"key\":\"k\",\"code\":\"c1\",\"mobile\":\"138****0000\"}");
        SessionToken token = new SessionToken(payload);
        token.setKey(key);
        return token;
    }

    @Test
    public void validTokenOnlyForItsKeyAndWellBeforeExpiry() {
        AppContext.init(RuntimeEnvironment.getApplication(), "key", "secret");
        ConfigHolder holder = ConfigHolder.getInstance();
        SessionToken token = session("app-1");
        assertEquals("t1", token.getValue());
        assertEquals("c1", token.getCode());
        assertEquals("138****0000", token.getMobile());
        holder.setTokenInfo(token);
        assertSame(token, holder.getValidToken("app-1"));
        assertNull(holder.getValidToken("app-2"));

        // The instance initializer sets the expiry 29 s ahead; the holder already refuses it, so
        // it demands a margin beyond 29 s.
        TokenInfo closeToExpiry = new SessionToken(new ResultPayload().parse("{\"token\":\"t2\"}")) {
            {
                setExpireTime(System.currentTimeMillis() + 29000);
            }
        };
        closeToExpiry.setKey("app-1");
        holder.setTokenInfo(closeToExpiry);
        assertNull(holder.getValidToken("app-1"));

        // A null key matches nothing, and clearing the token info leaves no valid token for app-1
        // either.
        holder.setAccessToken(session(null));
        assertNull(holder.getValidToken(null));
        holder.setTokenInfo(null);
        assertNull(holder.getValidToken("app-1"));
    }

    @Test
    public void carrierAnswersBecomeTokens() {
        long before = System.currentTimeMillis();
        AccessCodeResponse ok = new AccessCodeResponse(0, "ok", 200, "{\"accessCode\":\"ac-9\",\"fakeMobile\":\"186****1111\",\"exp\":1234}", "seq");
        assertTrue(ok.isSuccess());
        assertEquals("ac-9", ok.getCode());
        assertEquals("186****1111", ok.getMobile());
        // A given exp of 1234 is kept as it stands.
        assertEquals(1234, ok.getExpires());
        assertFalse(ok.isServerCache());
        assertTrue(ok.getValue().contains("ac-9"));

        // Without exp the expiry is expected at least one hour, 3600 * 1000 ms, after the time
        // read before construction.
        AccessCodeResponse noExpiry = new AccessCodeResponse(0, "ok", 200, "{\"accessCode\":\"ac-1\"}", "seq");
        assertTrue(noExpiry.getExpires() >= before + 3600 * 1000L);

        AccessCodeResponse failed = new AccessCodeResponse(1, 500, "no network");
        assertFalse(failed.isSuccess());
        assertNull(failed.getCode());
        assertNull(failed.getMobile());
        assertTrue(failed.getErrorInfo().contains("no network"));

        // Unparsable data keeps the success of status 0 but yields no code, and the constructor
        // does not throw.
        AccessCodeResponse broken = new AccessCodeResponse(0, "ok", 200, "not json", "seq");
        assertTrue(broken.isSuccess());
        assertNull(broken.getCode());
    }
}
