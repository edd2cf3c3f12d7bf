/*
 * Calls MainActivity's obremex_sdk_flutter channel as the Dart side would: a startPayment method
 * call is encoded with JSONMethodCodec and handed to the engine's messenger. The tests check the
 * intent that starts ObremexSdkActivity and the reply the call receives. runSession runs a whole
 * session against a GatewayStandIn. It builds the SDK activity from the intent MainActivity
 * started, optionally acts on it, and drives the main looper until the single reply arrives. In
 * finally, it stops Koin, clears the gateway URL property and closes the gateway.
 */
package org.sybelor.technician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obremex.obremex_sdk.ui.ObremexSdkActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;

import android.os.Looper;

import gateway.GatewayStandIn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import androidx.navigation.fragment.NavHostFragment;

import paymentmethod.PaymentMethodDialogFragment;

import org.koin.core.context.GlobalContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Dart side's call on obremex_sdk_flutter starts the SDK with the call's arguments. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityChannelTest {
    @Test
    public void channelCallStartsTheSdkWithItsArguments() {
        // get() returns the activity without running its lifecycle; configureFlutterEngine alone
        // sets up what answers the channel call.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        activity.configureFlutterEngine(engine);
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("publicKey", "pk_test");
        arguments.put("clientSecret", "secret_1");
        arguments.put("showResultPage", false);
        // The reply is ignored here; only the intent the call starts is checked.
        engine.getDartExecutor().dartMessenger.handleMessageFromDart("obremex_sdk_flutter",
                JSONMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("startPayment", arguments)), reply -> { });

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ObremexSdkActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("pk_test", started.getStringExtra("publicKey"));
        assertEquals("secret_1", started.getStringExtra("clientSecret"));
        // The default passed is true, so reading false proves the extra was put.
        assertEquals(false, started.getBooleanExtra("showResultPage", true));
        // The host activity is also registered as the SDK's static listener.
        assertSame(activity, ObremexSdkActivity.obremexSdkListener);
    }

    @Test
    public void wrongClientSecretReturnsRejectedOnTheCallsResult() throws Exception {
        // A secret the gateway holds no intention for ends the session with Rejected.
        assertEquals("Rejected", runSession("wrong", null, null));
    }

    @Test
    public void successScreenReturnsSuccessfullOnTheCallsResult() throws Exception {
        // Forcing the Success single screen ends the session with Successfull.
        assertEquals("Successfull", runSession("secret_1", "Success", null));
    }

    @Test
    public void pendingScreenReturnsPendingOnTheCallsResult() throws Exception {
        // A payment left pending (as the method screens end one) opens the pending screen.
        assertEquals("Pending", runSession("secret_1", null, sdk -> {
            // The method sheet is found by the activity's fragment tag, and its first child
            // fragment is the navigation host.
            PaymentMethodDialogFragment sheet = (PaymentMethodDialogFragment) sdk.getSupportFragmentManager().findFragmentByTag(sdk.fragmentTag);
            NavHostFragment navHost = (NavHostFragment) sheet.getChildFragmentManager().getFragments().get(0);
            navHost.getNavController().navigate(com.obremex.obremex_sdk.R.id.global_action_action_pending_fragment);
        }));
    }

    /** Runs a session from a channel call, as the Dart side starts it, and gives the call's answer. */
    private Object runSession(String clientSecret, String singleScreen, Consumer<ObremexSdkActivity> afterStart) throws Exception {
        GatewayStandIn gateway = GatewayStandIn.start(0);
        // The intention has no payment methods, so each outcome comes from the secret or from the
        // screen the test forces.
        gateway.putIntention("pk_test", "secret_1", "{\"intentionDetail\":{\"amount\":15000,\"currency\":\"EGP\"},"
                + "\"paymentMethods\":[],\"savedCards\":[]}");
        System.setProperty("obremex.gateway.url", gateway.baseUrl());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
            FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
            activity.configureFlutterEngine(engine);
            Map<String, Object> arguments = new HashMap<>();
            arguments.put("publicKey", "pk_test");
            arguments.put("clientSecret", clientSecret);
            arguments.put("showResultPage", false);
            if (singleScreen != null) {
                arguments.put("displaySingleScreen", singleScreen);
            }
            // Replies go into a thread-safe list that the polling loop below reads.
            List<Object> replies = new CopyOnWriteArrayList<>();
            engine.getDartExecutor().dartMessenger.handleMessageFromDart("obremex_sdk_flutter",
                    JSONMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("startPayment", arguments)),
                    reply -> replies.add(JSONMethodCodec.INSTANCE.decodeEnvelope(reply)));

            // The SDK activity is built from the very intent MainActivity started, then taken
            // through setup.
            ObremexSdkActivity sdk = Robolectric.buildActivity(ObremexSdkActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
            if (afterStart != null) {
                // About a second of looper idling and short sleeps lets the session load before
                // afterStart acts on it.
                for (int i = 0; i < 100; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
                afterStart.accept(sdk);
            }
            // Up to 300 rounds of about 10 ms each, stopping as soon as a reply comes. Afterwards
            // exactly one reply is required, and the SDK activity must be finishing.
            for (int i = 0; i < 300 && replies.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(1, replies.size());
            assertTrue(sdk.isFinishing());
            return replies.get(0);
        } finally {
            // Stopping Koin here keeps this session's container out of the next test.
            GlobalContext.INSTANCE.stopKoin();
            System.clearProperty("obremex.gateway.url");
            gateway.close();
        }
    }
}
