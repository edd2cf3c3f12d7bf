package org.sybelor.technician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obremex.obremex_sdk.ui.ObremexSdkActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;

import java.util.HashMap;
import java.util.Map;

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
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        activity.configureFlutterEngine(engine);
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("publicKey", "pk_test");
        arguments.put("clientSecret", "secret_1");
        arguments.put("showResultPage", false);
        engine.getDartExecutor().Y.handleMessageFromDart("obremex_sdk_flutter",
                JSONMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("startPayment", arguments)), reply -> { });

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ObremexSdkActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("pk_test", started.getStringExtra("publicKey"));
        assertEquals("secret_1", started.getStringExtra("clientSecret"));
        assertEquals(false, started.getBooleanExtra("showResultPage", true));
        assertSame(activity, ObremexSdkActivity.obremexSdkListener);
    }
}
