/*
 * Collects the class objects of optional companion SDK classes into one shared list at class
 * initialisation.
 */
package app.install.monitor;

import com.mob.commons.ADPUSH;
import com.mob.commons.GESVERIFY;
import com.mob.commons.MOBADSDK;
import com.mob.commons.MOBAPM;
import com.mob.commons.MOBGUARD;
import com.mob.commons.MOBLINK;
import com.mob.commons.MOBPUSH;
import com.mob.commons.SHARESDK;
import com.mob.commons.SMSSDK;
import com.mob.extension.AWe;

import java.util.LinkedList;
import java.util.List;

public class SdkRegistry {
    /**
     * It holds Class objects in the order they were added and is typed as Object.
     */
    public static final List<Object> sdkClasses = new LinkedList<Object>();

    static {
        // Each add has its own try block, so a class that can't be loaded is left out without
        // dropping the entries that follow.
        try {
            sdkClasses.add(SHARESDK.class);
        } catch (Throwable throwable) {
        }
        try {
            sdkClasses.add(SMSSDK.class);
        } catch (Throwable throwable) {
        }
        try {
            sdkClasses.add(MOBLINK.class);
        } catch (Throwable throwable) {
        }
        try {
            sdkClasses.add(MOBPUSH.class);
        } catch (Throwable throwable) {
        }
        try {
            sdkClasses.add(AWe.class);
        } catch (Throwable throwable) {
        }
        try {
            sdkClasses.add(IdentityInfo.class);
        } catch (Throwable throwable) {
        }
        try {
            sdkClasses.add(MOBADSDK.class);
        } catch (Throwable throwable) {
        }
        try {
            sdkClasses.add(MOBGUARD.class);
        } catch (Throwable throwable) {
        }
        try {
            sdkClasses.add(GESVERIFY.class);
        } catch (Throwable throwable) {
        }
        try {
            sdkClasses.add(MOBAPM.class);
        } catch (Throwable throwable) {
        }
        // The last entry is guarded the same way; the list never fails to initialise because a
        // class is missing.
        try {
            sdkClasses.add(ADPUSH.class);
        } catch (Throwable th) {

        }
    }
}
