package com.dordeno.smsworld;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import example.SmsApiServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tests of the screens that read the SMS API: its stand-in serves the shipped messages. */
@RunWith(RobolectricTestRunner.class)
public abstract class WithSmsApi {

    SmsApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new SmsApiServer(SmsApiServer.MESSAGES);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // Volley answers on the main thread: runs it until the condition holds, 10 s at most.
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
