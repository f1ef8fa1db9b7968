/*
 * Checks how the operator config is parsed from manifest metadata and how its errors are coded,
 * then the operator manager's fallback name, the auth task's JSON payload, token parsing and
 * signed parameters.
 */
package carrier.auth.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sdk.verify.code.ErrorCode;
import com.sdk.verify.core.error.ConfigException;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.core.AppContext;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class CarrierModelTest {

    /**
     * Returns the code of the ConfigException the parse throws; fail() throws an AssertionError
     * the catch does not take, so the final return only satisfies the compiler.
     */
    private static int parseError() {
        try {
            ConfigParser.parseConfig(Host.app());
            fail();
        } catch (ConfigException e) {
            return e.getCode();
        }
        return 0;
    }

    @Test
    public void parsesTheOperatorCredentials() throws Exception {
        Host.ready("46000");
        // The config is encrypted with the host's secret and holds three id and secret pairs,
        // looked up by operator id 1 to 3; id 4 has none.
        Host.metaData("ISP-Config", Host.ispConfig(Host.SECRET, "cm-id", "cm-secret", "cu-id", "cu-secret", "ct-id", "ct-secret"));
        OperatorConfig config = ConfigParser.parseConfig(Host.app());
        assertEquals("cu-id", config.findById(2).appId);
        assertEquals("ct-secret", config.findById(3).appSecret);
        assertEquals("CUCC", config.findById(1).getOperatorName());
        assertNull(config.findById(4));
        // A null context gives a null config, not an error.
        assertNull(ConfigParser.parseConfig(null));
    }

    @Test
    public void missingOrUndecodableConfigIsAnError() throws Exception {
        Host.ready("46000");
        // With no metadata at all the parser returns null, while metadata lacking the config key
        // is an error.
        assertNull(ConfigParser.parseConfig(Host.app()));
        Host.metaData("other", "value");
        assertEquals(ErrorCode.C_CONFIG_ERROR.getCode(), parseError());
        // Encrypted with another secret, the config cannot be decoded.
        Host.metaData("ISP-Config", Host.ispConfig("another-secret", "a", "b"));
        assertEquals(ErrorCode.C_DECODE_ERROR.getCode(), parseError());
        Host.metaData("ISP-Config", Host.ispConfig(Host.SECRET, "a", "b"));
        // Re-initialising with a different seed makes the same config undecodable, so decoding
        // depends on the seed given to init.
        AppContext.init(Host.app(), Host.KEY, "abc");
        assertEquals(ErrorCode.C_DECODE_ERROR.getCode(), parseError());
    }

    @Test
    public void operatorNamesTasksAndTokens() throws Exception {
        OperatorManager manager = OperatorManager.getInstance();
        manager.setSource(() -> "FROM-SOURCE");
        // Codes outside the known ones, here 4 and 9, fall back to the CUCC name.
        manager.setOperatorByCode(4);
        assertEquals("CUCC", manager.getOperatorName());
        manager.setOperatorByCode(9);
        assertEquals("CUCC", manager.getOperatorName());

        OperatorAuthTask task = new OperatorAuthTask("138****5678", "CMCC");
        JSONObject payload = new JSONObject(task.buildPayload());
        assertEquals("CMCC", payload.getString("operator"));
        assertEquals("138****5678", payload.getString("securityPhone"));
        assertEquals("中国移动提供认证服务", new JSONObject(payload.getString("uiElement")).getString("slogan"));
        // The task expires more than 3500 seconds after it is built.
        assertTrue(task.getExpiresAt() > System.currentTimeMillis() + 3500 * 1000L);

        HashMap<String, Object> params = new HashMap<>();
        params.put("opToken", "op-1");
        TokenInfo token = new TokenInfo(params);
        assertTrue(token.valid);
        // A missing phone entry becomes the text null, not a null reference.
        assertEquals("null", token.phone);
        params.put("use", "true");
        assertTrue(new TokenInfo(params).smsEnabled);

        SignedParams signed = new SignedParams("key", "1700000000");
        assertNull(signed.nonce);
        signed.setNonce("n");
        assertEquals("n", signed.nonce);
    }
}
