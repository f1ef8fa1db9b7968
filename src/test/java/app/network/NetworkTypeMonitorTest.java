/*
 * Checks that the network type monitor, made after the app context is initialised and the policy
 * grant submitted, reports the telephony network type as the shadowed telephony service changes
 * it, and still gives a non-empty name.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.core.AppContext;

@RunWith(RobolectricTestRunner.class)
public class NetworkTypeMonitorTest {

    @Test
    public void reportsTheNetworkTypeAndFollowsAChange() {
        testing.Host.reset();
        Context context = RuntimeEnvironment.getApplication();
        AppContext.init(context, "key", "secret");
        AppContext.submitPolicyGrant(false, null);
        TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tel).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        NetworkTypeMonitor monitor = NetworkTypeMonitor.getInstance(context);
        assertEquals(TelephonyManager.NETWORK_TYPE_LTE, monitor.getNetworkType());
        shadowOf(tel).setNetworkType(TelephonyManager.NETWORK_TYPE_NR);
        // This reading follows a shadow change made after the monitor was built, so the type is
        // read on each call and not fixed when the instance is made.
        assertEquals(TelephonyManager.NETWORK_TYPE_NR, monitor.getNetworkType());
        // the labels stay hidden, but a name is always reported
        assertFalse(TextUtils.isEmpty(monitor.getNetworkName()));
    }
}
