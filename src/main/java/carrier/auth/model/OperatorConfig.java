/*
 * Holds up to four operator credential entries in fixed fields, each tagged with a slot number and
 * looked up by it. Each entry carries appId and appSecret, retry, naming and versioning values,
 * and three timeouts that stay at 4000 unless the longer constructor sets them. Both the outer
 * class and the entry type implement Serializable.
 */
package carrier.auth.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import sdk.core.service.constant.OperatorNames;

public class OperatorConfig implements Serializable {
    public static final String DEFAULT_TEXT = "LphSZLqaUeFdyaQq";

    public OperatorEntry first;
    public OperatorEntry second;
    public OperatorEntry third;
    public OperatorEntry fourth;

    public OperatorConfig(OperatorEntry first, OperatorEntry second, OperatorEntry third, OperatorEntry fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Checks the fields in order, first to fourth, and returns the first non-null entry whose slot
     * matches, so when two entries share a slot the earlier field wins. If nothing matches, it
     * returns null.
     */
    public OperatorEntry findById(int slot) {
        if (first != null && first.slot == slot) {
            return first;
        }
        if (second != null && second.slot == slot) {
            return second;
        }
        if (third != null && third.slot == slot) {
            return third;
        }
        if (fourth != null && fourth.slot == slot) {
            return fourth;
        }
        return null;
    }

    public static class OperatorEntry implements Serializable {
        /**
         * Slot number matched by findById; ConfigParser assigns 1 to 4 by pair position.
         */
        public int slot;
        public String appId;
        public String appSecret;
        public int retryCount;
        public String operatorName;
        public String label;
        public int connectTimeout = 4000;
        public int readTimeout = 4000;
        public int writeTimeout = 4000;
        public String serviceName;
        public int version;
        public boolean enabled;

        /**
         * An empty name is replaced by OperatorNames.nameOf(2) and stored, so later calls return
         * the stored value.
         */
        public String getOperatorName() {
            if (TextUtils.isEmpty(operatorName)) {
                operatorName = OperatorNames.nameOf(2);
            }
            return operatorName;
        }

        public boolean cached;
        public ArrayList<String> extras;

        public OperatorEntry(int slot,
                             String appId,
                             String appSecret,
                             int retryCount,
                             String operatorName,
                             String label,
                             String serviceName,
                             int version,
                             boolean enabled,
                             boolean cached,
                             ArrayList<String> extras) {
            // The label starts at DEFAULT_TEXT and is replaced only by a non-empty argument, so
            // passing "" or null keeps the default.
            this.label = DEFAULT_TEXT;
            this.slot = slot;
            this.appId = appId;
            this.appSecret = appSecret;
            this.retryCount = retryCount;
            this.operatorName = operatorName;
            if (!TextUtils.isEmpty(label)) {
                this.label = label;
            }
            this.serviceName = serviceName;
            this.version = version;
            this.enabled = enabled;
            this.cached = cached;
            this.extras = extras;
        }

        public OperatorEntry(int slot,
                             String appId,
                             String appSecret,
                             int retryCount,
                             String operatorName,
                             String label,
                             String serviceName,
                             int version,
                             boolean enabled,
                             boolean cached,
                             ArrayList<String> extras,
                             int connectTimeout,
                             int readTimeout,
                             int writeTimeout) {
            // Delegating keeps the label rule and field setup in one place; the three timeouts are
            // then overwritten, replacing the 4000 defaults.
            this(slot, appId, appSecret, retryCount, operatorName,label, serviceName,version, enabled, cached, extras);
            this.connectTimeout = connectTimeout;
            this.readTimeout = readTimeout;
            this.writeTimeout = writeTimeout;
        }
    }
}
