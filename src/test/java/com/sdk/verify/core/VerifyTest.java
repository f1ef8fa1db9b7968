/*
 * Covers the verify core's guards and helpers: the privacy and SIM checks, how a task keeps its
 * error, the origin token's failure, stage lookup by name and a worker thread whose work throws.
 */
package com.sdk.verify.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import auth.login.LoginStage;
import auth.login.PriorityWorker;

import com.sdk.verify.code.ErrorCode;
import com.sdk.verify.core.callback.VerifyTask;
import com.sdk.verify.core.error.ConfigException;
import com.sdk.verify.token.OriginTokenHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdk.core.AppContext;
import testing.Host;

@RunWith(RobolectricTestRunner.class)
public class VerifyTest {

    @Test
    public void refusesBeforeConsentAndWithoutSimOrData() {
        Host.ready("46000");
        // Right after the host is readied both checks find nothing wrong.
        assertNull(VerifyErrors.privacyNotAcceptedError());
        assertNull(VerifyErrors.simStateError());

        AppContext.submitPolicyGrant(false, null);
        ConfigException privacy = VerifyErrors.privacyNotAcceptedError();
        assertTrue(ConfigException.isPrivacyNotAccepted(privacy));

        TelephonyManager tel = (TelephonyManager) Host.app().getSystemService(Context.TELEPHONY_SERVICE);
        // Turning mobile data off gives the cellular error; removing the SIM then gives the no-SIM
        // error while data is still off, so the SIM is checked first.
        shadowOf(tel).setDataEnabled(false);
        assertEquals(ErrorCode.C_CELLULAR_DISABLED.getCode(), VerifyErrors.simStateError().getCode());
        Host.sim(null, null);
        assertEquals(ErrorCode.C_NO_SIM.getCode(), VerifyErrors.simStateError().getCode());
    }

    @Test
    public void tasksAnswerTheirResultOrKeepTheirError() {
        VerifyTask<String> ok = new VerifyTask<String>() {
            @Override
            public String call() {
                return "done";
            }
        };
        assertEquals("done", ok.run());
        ConfigException error = new ConfigException(ErrorCode.C_NO_SIM);
        VerifyTask<String> failing = new VerifyTask<String>() {
            @Override
            public String call() throws ConfigException {
                throw error;
            }
        };
        // A task whose call throws answers null from run and keeps the exception for getError.
        assertNull(failing.run());
        assertSame(error, failing.getError());
        // The error prints as JSON with its code and message.
        assertEquals("{\"code\": " + ErrorCode.C_NO_SIM.getCode() + ", \"message\": \"no SIM card\"}", error.toString());
    }

    @Test
    public void originTokenAnswersItsErrorWhileItsFormatIsHidden() {
        Host.ready("46000");
        try {
            OriginTokenHelper.getToken("key");
            fail();
        } catch (Throwable e) {
            // The failure's cause carries the timeout message.
            assertEquals("Get token overtime", e.getCause().getMessage());
        }
    }

    @Test
    public void stagesByNameAndWorkersThatSurviveErrors() throws Exception {
        assertEquals(2, LoginStage.fromName("LOGIN").getCode());
        try {
            // Lookup matches the exact name, so lower case throws IllegalArgumentException.
            LoginStage.fromName("login");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        AtomicBoolean ran = new AtomicBoolean();
        PriorityWorker worker = new PriorityWorker("w", true) {
            @Override
            protected void doWork() {
                ran.set(true);
                // The exception escapes doWork; join waits at most five seconds for the thread,
                // and the flag shows the work ran.
                throw new IllegalStateException("worker error");
            }
        };
        worker.start();
        worker.join(5000);
        assertTrue(ran.get());
    }
}
