/*
 * One class serves many unrelated callback and proxy roles, chosen by the int kind passed to a
 * constructor and the object stored in delegate. Each interface method casts delegate to the type
 * its role needs, so every kind must be paired with a delegate of the matching type. The image
 * reader methods forward to a wrapped ImageReaderProxy and rewrap each image through wrapImage.
 * Stream handler hooks, binding change hooks, Play services remote calls, camera presence updates
 * and a compare-and-set state updater each switch on kind. The class also carries a static network
 * transport helper and a Reed-Solomon corrector that reads its field from delegate.
 */
package bridge;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import camerax.ListFuture;
import androidx.camera.core.impl.utils.futures.FutureCallback;

import app.binding.CardInputFieldBinding;
import app.binding.BasePostPayBinding;
import app.binding.FragmentSouhoolaOptionsBinding;
import app.binding.TamaraBindingBase;
import app.binding.WalletFragmentBinding;

import camerax.ListenerAdapter;

import androidx.camera.core.impl.InternalCameraPresenceListener;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.TagBundle;
import camerax.PresenceTracker;
import androidx.camera.core.impl.Quirks;

import androidx.camera.core.impl.CameraFactory;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.camera.core.CameraIdentifier;
import camerax.ResolutionInfoInternal;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.SettableImageProxy;
import core.TaskRunnable;

import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.common.reedsolomon.GaloisField;
import com.google.zxing.common.reedsolomon.GaloisPoly;

import app.payment.tamara.EmailValidationViewModel;

import kotlin.NoWhenBranchMatchedException;

import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.EventChannel.StreamHandler;

import flow.MutableStateField;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowKt;

import androidx.core.util.Preconditions;
import androidx.core.util.Consumer;

import androidx.camera.core.internal.CameraCaptureResultImageInfo;

import com.google.android.gms.internal.common.BaseProxy;
import com.google.android.gms.internal.common.ParcelHelper;

import org.koin.core.logger.Level;

import androidx.arch.core.util.Function;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

import androidx.camera.core.streamsharing.VirtualCameraCaptureResult;

import com.google.android.gms.common.internal.service.ReportData;

import postpay.PostPayViewModel;

import androidx.databinding.InverseBindingListener;

import app.platform.channels.BluetoothPlugin;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;

import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.service.ReportingClient;
import com.google.android.gms.common.internal.service.ReportingService;

import com.google.android.gms.common.internal.service.RequestApi;
import com.google.android.gms.common.internal.service.RequestClient;
import com.google.android.gms.common.internal.service.RequestData;
import com.google.android.gms.common.internal.service.RequestService;
import com.google.android.gms.common.internal.service.ResultCallbackStub;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

import status.BlankState;
import status.DoneState;
import status.LoadState;
import status.PendingState;
import status.ProgressState;

import androidx.camera.core.Logger;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.internal.Symbol;

import com.google.android.gms.tasks.TaskCompletionSource;


import android.graphics.Rect;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.util.Size;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public class DelegatingWrapper implements InverseBindingListener, ImageReaderProxy, AsyncFunction, StreamHandler, CameraXConfig.Provider, RemoteCall, FutureCallback, Resolver {
    /**
     * Fixed at construction. The switches test only 3 to 6, 12, 19, 21, 22, 23 and 25; any other
     * value takes each switch's default branch, including the kinds 0, 17 and 26 set by
     * constructors.
     */
    public final int kind;
    /**
     * The single wrapped object. Its type depends on kind, and under kind 19 onListen and onCancel
     * overwrite it.
     */
    public Object delegate;

    /**
     * Leaves delegate null and does not read flag, so delegate must be assigned before any method
     * that casts it is called.
     */
    public DelegatingWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 17 keeps only the host; options is not stored.
     */
    public DelegatingWrapper(GoogleApi host, Api.ApiOptions options) {
        this.kind = 17;
        this.delegate = host;
    }

    /**
     * Kind 26 keeps only the request payload, which the default branch of accept writes into the
     * outgoing parcel; api is not stored.
     */
    public DelegatingWrapper(RequestApi api, RequestData request) {
        this.kind = 26;
        this.delegate = request;
    }

    /**
     * Kind 0 holds whatever get returns for that quirk class, possibly null when the quirk does
     * not apply.
     */
    public DelegatingWrapper(Quirks quirks) {
        this.kind = 0;
        this.delegate = (CaptureSessionOnClosedNotCalledQuirk) quirks.get(CaptureSessionOnClosedNotCalledQuirk.class);
    }

    public DelegatingWrapper(Size size, Rect rect, int rotation) {
        this.kind = 12;
        // Wrapping a fresh ResolutionInfoInternal lets equals, hashCode and toString for kind 12
        // defer to it.
        this.delegate = new ResolutionInfoInternal(size, rect, rotation);
    }

    /**
     * Kind 21 starts a state flow at BlankState. Every other kind holds the ExtraCroppingQuirk
     * looked up in DeviceQuirks.
     */
    public DelegatingWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                // The resulting MutableStateField is what getState reads and updateState swaps
                // with compareAndSet.
                this.delegate = StateFlowKt.createStateFlow(BlankState.INSTANCE);
                return;
            default:
                this.delegate = (ExtraCroppingQuirk) DeviceQuirks.get(ExtraCroppingQuirk.class);
                return;
        }
    }

    public DelegatingWrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * A null image, which a reader can return when none is ready, passes through as null.
     * Otherwise the image is wrapped with its own width and height and a fresh image info built
     * from an empty tag bundle plus the source timestamp, so only the timestamp carries over from
     * the original capture metadata.
     */
    public static SettableImageProxy wrapImage(ImageProxy image) {
        if (image == null) {
            return null;
        }
        TagBundle tagBundle = TagBundle.emptyBundle();
        return new SettableImageProxy(image, new Size(image.getWidth(), image.getHeight()), new CameraCaptureResultImageInfo(new VirtualCameraCaptureResult(tagBundle, image.getImageInfo().getTimestamp())));
    }

    public static void logMessage(Level level, String msg) {
    }

    /**
     * Never returns an empty list. Without the internet capability the result is exactly ["none"].
     * Otherwise one name is added per matching transport, in a fixed order, so a device with Wi-Fi
     * and VPN transports yields ["wifi", "vpn"].
     */
    public static ArrayList getTransportNames(NetworkCapabilities networkCapabilities) {
        // The list is built fresh on each call and handed to the caller.
        ArrayList names = new ArrayList();
        if (networkCapabilities == null || !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            names.add("none");
            return names;
        }
        // Wi-Fi and Wi-Fi Aware both map to "wifi", so "wifi" appears at most once.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
            names.add("wifi");
        }
        // Names are appended in the fixed order wifi, ethernet, vpn, mobile, bluetooth, so a VPN
        // running over cellular yields ["vpn", "mobile"].
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            names.add("ethernet");
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            names.add("vpn");
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            names.add("mobile");
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            names.add("bluetooth");
        }
        // Internet is available here but none of the listed transports matched, so the result is
        // ["other"].
        if (names.isEmpty() && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            names.add("other");
        }
        if (names.isEmpty()) {
            names.add("none");
        }
        return names;
    }

    @Override
    public ImageProxy acquireLatestImage() {
        // Each image from the inner reader is rewrapped before it is returned.
        return wrapImage(((ImageReaderProxy) this.delegate).acquireLatestImage());
    }

    @Override
    public ListenableFuture apply(Object input) {
        // The function runs synchronously on the calling thread. An exception from apply
        // propagates straight to the caller instead of becoming a failed future.
        return Futures.immediateFuture(((Function) this.delegate).apply(input));
    }

    @Override
    public void onChange() {
        // Two-way binding hook. Kinds 4 and 6 copy edited text into a view-model field, while kind
        // 5 and the default branch set a dirty bit and request a rebind.
        switch (this.kind) {
            case 3:
                CardInputFieldBinding cardBinding = (CardInputFieldBinding) this.delegate;
                TextViewBindingAdapter.getTextString(cardBinding.editText);
                return;
            case 4:
                BasePostPayBinding phoneBinding = (BasePostPayBinding) this.delegate;
                String phoneText = TextViewBindingAdapter.getTextString(phoneBinding.phoneInput);
                PostPayViewModel phoneViewModel = phoneBinding.viewModel;
                // If either the view model or its phone field is null, the edit is dropped without
                // error.
                if (phoneViewModel != null) {
                    MutableStateField phoneField = phoneViewModel.phoneFlow;
                    if (phoneField != null) {
                        phoneField.setValue(phoneText);
                    }
                }
                return;
            case 5:
                // Bit 512 is set while holding the binding's monitor so it cannot race other
                // updates of mDirtyFlags. The rebind request is made after the lock is released.
                synchronized (((FragmentSouhoolaOptionsBinding) this.delegate)) {
                    ((FragmentSouhoolaOptionsBinding) this.delegate).mDirtyFlags |= 512;
                }
                ((FragmentSouhoolaOptionsBinding) this.delegate).requestRebind();
                return;
            case 6:
                TamaraBindingBase emailBinding = (TamaraBindingBase) this.delegate;
                String emailText = TextViewBindingAdapter.getTextString(emailBinding.emailInput.mEditText);
                EmailValidationViewModel emailViewModel = emailBinding.viewModel;
                // Same null handling as kind 4: a missing view model or email flow drops the edit.
                if (emailViewModel != null) {
                    MutableStateFlow emailField = emailViewModel.emailFlow;
                    if (emailField != null) {
                        emailField.setValue(emailText);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every kind not listed above, 0 and 12 included, is treated as a wallet binding
                // and gets dirty bit 8.
                synchronized (((WalletFragmentBinding) this.delegate)) {
                    ((WalletFragmentBinding) this.delegate).mDirtyFlags |= 8;
                }
                ((WalletFragmentBinding) this.delegate).requestRebind();
                return;
        }
    }

    // Reed-Solomon decoding: computes syndromes, runs the Euclidean algorithm and corrects received in place.
    public void correctErrors(int[] received, int twoS) throws ReedSolomonException {
        // received itself is corrected at the end, and its full length sets error positions.
        // coefficients is the same array unless leading zeros are trimmed below.
        int[] coefficients = received;
        // An empty word has no polynomial to evaluate, so it is rejected before any field work.
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = received.length;
        // Leading zeros are dropped so coefficients[0] is the highest nonzero term. For example,
        // {0,0,5,7} becomes {5,7}, and an all-zero word becomes {0}.
        if (length > 1 && received[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                coefficients = new int[]{0};
            } else {
                int remaining = length - firstNonZero;
                coefficients = new int[remaining];
                System.arraycopy(received, firstNonZero, coefficients, 0, remaining);
            }
        }
        // delegate must be the GaloisField. Its generatorBase chooses which generator powers the
        // syndromes are taken at.
        GaloisField field = (GaloisField) this.delegate;
        int[] syndromes = new int[twoS];
        boolean noError = true;
        // Syndrome i is the received polynomial evaluated at expTable[generatorBase + i]. It is
        // stored in reverse, so syndromes[0] is the highest-degree coefficient of the syndrome
        // polynomial.
        for (int i = 0; i < twoS; i++) {
            int point = field.expTable[field.generatorBase + i];
            int value;
            // Evaluation at 0 leaves only the constant term, which is the last coefficient.
            if (point == 0) {
                value = coefficients[coefficients.length - 1];
            } else if (point == 1) {
                value = 0;
                for (int coefficient : coefficients) {
                    value ^= coefficient;
                }
            } else {
                // Horner's rule: coefficients {a,b,c} at x give (a·x ^ b)·x ^ c.
                value = coefficients[0];
                int count = coefficients.length;
                for (int j = 1; j < count; j++) {
                    value = field.multiply(point, value) ^ coefficients[j];
                }
            }
            syndromes[(twoS - 1) - i] = value;
            if (value != 0) {
                noError = false;
            }
        }
        // All syndromes zero means the word is already valid, so received is left unchanged.
        if (noError) {
            return;
        }
        // The extended Euclidean algorithm runs on x^twoS and the syndrome polynomial. It ends
        // with t as a scaled error locator and r as a scaled error evaluator.
        GaloisPoly rLast = new GaloisPoly(field, syndromes);
        GaloisPoly r = field.buildMonomial(twoS, 1);
        // The dividend must be the higher-degree polynomial, so after the swap rLast holds the
        // larger one.
        if (r.getDegree() >= rLast.getDegree()) {
            GaloisPoly swap = r;
            r = rLast;
            rLast = swap;
        }
        GaloisPoly zero = field.zero;
        GaloisPoly t = field.one;
        GaloisPoly tLast = zero;
        // The loop stops once the remainder's degree falls below twoS/2. With twoS 4, a remainder
        // of degree 1 ends it.
        while (r.getDegree() >= twoS / 2) {
            if (r.isZero()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            // The inverse of r's leading coefficient is computed once per round and reused for
            // every quotient term.
            int dltInverse = field.inverse(r.getCoefficient(r.getDegree()));
            GaloisPoly quotient = zero;
            // Long division: each pass cancels rLast's leading term with a shifted, scaled copy of
            // r and adds the matching monomial to the quotient.
            while (rLast.getDegree() >= r.getDegree() && !rLast.isZero()) {
                int degreeDiff = rLast.getDegree() - r.getDegree();
                int scale = field.multiply(rLast.getCoefficient(rLast.getDegree()), dltInverse);
                quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale));
                rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale));
            }
            // Bezout update t_i = q·t_(i-1) − t_(i-2). Subtraction is the same as addition here.
            GaloisPoly newT = quotient.multiply(t).addOrSubtract(tLast);
            // A remainder whose degree is not below the divisor's means the division did not
            // reduce the polynomial.
            if (rLast.getDegree() >= r.getDegree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            GaloisPoly remainder = rLast;
            rLast = r;
            r = remainder;
            tLast = t;
            t = newT;
        }
        // Dividing by t(0) gives sigma a constant term of 1. A zero constant cannot be normalised
        // and marks the word as uncorrectable.
        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        GaloisPoly[] sigmaOmega = new GaloisPoly[2];
        int inverse = field.inverse(sigmaTildeAtZero);
        sigmaOmega[0] = t.multiply(inverse);
        sigmaOmega[1] = r.multiply(inverse);
        GaloisPoly sigma = sigmaOmega[0];
        GaloisPoly omega = sigmaOmega[1];
        // The locator's degree is the number of errors assumed.
        int numErrors = sigma.getDegree();
        int[] locations;
        // With one error, sigma is 1 + X·x, so the location is read from the degree-1 coefficient
        // without searching for roots.
        if (numErrors == 1) {
            locations = new int[]{sigma.getCoefficient(1)};
        } else {
            locations = new int[numErrors];
            int found = 0;
            // Brute-force root search over every nonzero field element. Each root i gives location
            // 1/i, and the loop ends early once numErrors roots are found.
            for (int i = 1; i < field.size && found < numErrors; i++) {
                if (sigma.evaluateAt(i) == 0) {
                    locations[found] = field.inverse(i);
                    found++;
                }
            }
            // Fewer roots than sigma's degree means there are more errors than this code can
            // correct.
            if (found != numErrors) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }
        int locationCount = locations.length;
        int[] magnitudes = new int[locationCount];
        // Forney's formula: each magnitude is omega(Xi^-1) divided by the product of (1 −
        // Xj·Xi^-1) over all j ≠ i.
        for (int i = 0; i < locationCount; i++) {
            int xiInverse = field.inverse(locations[i]);
            int denominator = 1;
            for (int j = 0; j < locationCount; j++) {
                if (i != j) {
                    int term = field.multiply(locations[j], xiInverse);
                    // In this field 1 − term equals term XOR 1, and the ternary flips the low bit
                    // that way: term 6 gives 7, and term 7 gives 6.
                    denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & (-2));
                }
            }
            magnitudes[i] = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator));
            // With a nonzero generator base, each magnitude needs one extra factor of Xi^-1.
            if (field.generatorBase != 0) {
                magnitudes[i] = field.multiply(magnitudes[i], xiInverse);
            }
        }
        for (int i = 0; i < locations.length; i++) {
            // The untrimmed length is used, so trimmed leading zeros still count as positions.
            int lastIndex = received.length - 1;
            int location = locations[i];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // logTable gives the exponent k with location = alpha^k, and the error sits k places
            // from the end. With length 10 and k 3, the index is 6.
            int position = lastIndex - field.logTable[location];
            // A location before the start of the word is reported as a decoding failure, not an
            // index error.
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            // XOR with the magnitude cancels the error, because XOR is both addition and
            // subtraction here.
            received[position] = received[position] ^ magnitudes[i];
        }
    }

    public void debug(String msg) {
        // Goes through the threshold test in log, so delegate must be a Level for this call.
        log(Level.DEBUG, msg);
    }

    /**
     * For kind 12, equals and hashCode both defer to the ResolutionInfoInternal. Other kinds use
     * identity.
     */
    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 12:
                return obj instanceof DelegatingWrapper && ((ResolutionInfoInternal) this.delegate).equals(((DelegatingWrapper) obj).delegate);
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int getHeight() {
        return ((ImageReaderProxy) this.delegate).getHeight();
    }

    @Override
    public ImageProxy acquireNextImage() {
        return wrapImage(((ImageReaderProxy) this.delegate).acquireNextImage());
    }

    @Override
    public int getImageFormat() {
        return ((ImageReaderProxy) this.delegate).getImageFormat();
    }

    @Override
    public int getMaxImages() {
        return ((ImageReaderProxy) this.delegate).getMaxImages();
    }

    @Override
    public Surface getSurface() {
        return ((ImageReaderProxy) this.delegate).getSurface();
    }

    @Override
    public int getWidth() {
        return ((ImageReaderProxy) this.delegate).getWidth();
    }

    public LoadState getState() {
        // Reads the state flow that the kind 21 constructor creates.
        return (LoadState) ((MutableStateField) this.delegate).getValue();
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 12:
                return ((ResolutionInfoInternal) this.delegate).hashCode();
            default:
                return super.hashCode();
        }
    }

    /**
     * delegate is the threshold. level passes when the threshold does not compare above it in
     * LogLevel's order.
     */
    public void log(Level level, String msg) {
        if (((Level) this.delegate).compareTo(level) <= 0) {
            logMessage(level, msg);
        }
    }

    @Override
    public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
        ((ImageReaderProxy) this.delegate).setOnImageAvailableListener(new ListenerAdapter(5, this, listener), executor);
    }

    @Override
    public void close() {
        ((ImageReaderProxy) this.delegate).close();
    }

    /**
     * Kind 19 holds the emitter itself in delegate, so after a cancel delegate is null until the
     * next onListen. Other kinds set the printer plugin's read sink.
     */
    @Override
    public void onCancel(Object arguments) {
        switch (this.kind) {
            case 19:
                this.delegate = null;
                break;
            default:
                ((BluetoothPlugin) this.delegate).readSink = null;
                break;
        }
    }

    @Override
    public void onListen(Object arguments, EventSink events) {
        switch (this.kind) {
            case 19:
                // Replaces whatever delegate held before. Under kind 19 its type therefore
                // switches between an EventSink and null.
                this.delegate = events;
                break;
            default:
                ((BluetoothPlugin) this.delegate).readSink = events;
                break;
        }
    }

    public void postResult(Map resultData) {
        // Posting to the main looper runs the result handling on the main thread. A new Handler is
        // created for each call.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(6, this, resultData));
    }

    @Override
    public CameraXConfig getCameraXConfig() {
        return (CameraXConfig) this.delegate;
    }

    @Override
    public void onFailure(Throwable throwable) {
        // On failure the held image is closed. Any exception from close is rethrown as-is through
        // sneakyThrow.
        try {
            ((ImageProxy) this.delegate).close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void accept(Object client, Object taskCompletionSource) {
        // Invoked with the connected client and the task to complete. Kind 25 sends a report, and
        // every other kind sends a request.
        try {
            switch (this.kind) {
                case 25: {
                    GmsClient gmsClient = (ReportingClient) client;
                    TaskCompletionSource taskSource = (TaskCompletionSource) taskCompletionSource;
                    BaseProxy service = (ReportingService) gmsClient.getService();
                    Parcel parcel = Parcel.obtain();
                    // Write order matters: the interface token first, then the payload, matching
                    // what the receiving side reads.
                    parcel.writeInterfaceToken(service.descriptor);
                    ParcelHelper.writeParcelable(parcel, (ReportData) this.delegate);
                    // The parcel is recycled even when transact throws. A null reply with FLAG_ONEWAY
                    // makes this a call that does not wait.
                    try {
                        service.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        parcel.recycle();
                    }
                    // The task is completed right after sending, because a one-way call returns no
                    // reply.
                    taskSource.setResult(null);
                    return;
                }
                default: {
                    GmsClient gmsClient = (RequestClient) client;
                    TaskCompletionSource taskSource = (TaskCompletionSource) taskCompletionSource;
                    // The task is not completed here. The callback binder holds it and is written
                    // into the parcel before the request, so the service can answer through it.
                    ResultCallbackStub callback = new ResultCallbackStub(0, taskSource);
                    BaseProxy service = (RequestService) gmsClient.getService();
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(service.descriptor);
                    ParcelHelper.writeBinder(parcel, callback);
                    ParcelHelper.writeParcelable(parcel, (RequestData) this.delegate);
                    service.transactOneway(parcel, 1);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as RemoteException are rethrown unchanged without being
            // wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Nothing to do on success.
    }

    public void onError(Throwable error) {
        switch (this.kind) {
            case 22:
                PresenceTracker tracker = (PresenceTracker) this.delegate;
                // Only an active tracker reacts. Requesting a refresh lets presence recover after
                // the source observable fails.
                if (tracker.active.get()) {
                    Logger.e("CameraPresencePrvdr", "Error from source camera presence observable. Triggering refresh.", error);
                    Observable refreshTrigger = tracker.refresher;
                    if (refreshTrigger != null) {
                        refreshTrigger.fetchData();
                    }
                }
                break;
            default:
                // Other kinds only log the error and do not forward it.
                Logger.e("ObserverToConsumerAdapter", "Unexpected error in Observable", error);
                break;
        }
    }

    public void onNext(Object value) {
        switch (this.kind) {
            case 22:
                // Incoming identifiers are reduced to their internal id strings, and a null list
                // is treated as no cameras.
                List cameraList = (List) value;
                if (((PresenceTracker) this.delegate).active.get()) {
                    CameraFactory cameraSource = ((PresenceTracker) this.delegate).cameraSource;
                    if (cameraSource != null) {
                        if (cameraList != null) {
                            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(cameraList, 10));
                            Iterator keyIterator = cameraList.iterator();
                            while (keyIterator.hasNext()) {
                                ids.add(((CameraIdentifier) keyIterator.next()).getInternalId());
                            }
                            cameraList = ids;
                        } else {
                            cameraList = CollectionsKt.emptyList();
                        }
                        // If the factory rejects the ids, nothing else is changed and a refresh is
                        // requested instead.
                        try {
                            cameraSource.onCameraIdsUpdated(cameraList);
                        } catch (Exception e) {
                            Logger.e("CameraPresencePrvdr", "CameraFactory failed to update. Triggering refresh.", e);
                            Observable refreshTrigger = ((PresenceTracker) this.delegate).refresher;
                            if (refreshTrigger != null) {
                                refreshTrigger.fetchData();
                                return;
                            }
                            return;
                        }
                        // The factory's own available ids define the new camera set, not the
                        // incoming list. Each id is wrapped as a single-id identifier.
                        Iterable cameraIds = cameraSource.getAvailableCameraIds();
                        ArrayList currentCameras = new ArrayList(CollectionsKt.collectionSizeOrDefault(cameraIds, 10));
                        Iterator idIterator = cameraIds.iterator();
                        while (idIterator.hasNext()) {
                            String id = (String) idIterator.next();
                            currentCameras.add(CameraIdentifier.create(CollectionsKt.listOf(new String[]{id}), null));
                        }
                        PresenceTracker tracker = (PresenceTracker) this.delegate;
                        Iterable previousCameras = CollectionsKt.toList(tracker.knownCameras);
                        // Work is done only when the list changed. For example, previous [A,B] and
                        // current [B,C] give added {C} and removed {A}.
                        if (!currentCameras.equals(previousCameras)) {
                            Set previousSet = CollectionsKt.toSet(previousCameras);
                            Set currentSet = CollectionsKt.toSet(currentCameras);
                            Set added = SetsKt.minus(currentSet, previousSet);
                            Set removed = SetsKt.minus(previousSet, currentSet);
                            // updated records, in order, each component already given the new ids,
                            // so a failure rolls back only those.
                            ArrayList updated = new ArrayList();
                            ArrayList currentIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentCameras, 10));
                            Iterator currentIterator = currentCameras.iterator();
                            while (currentIterator.hasNext()) {
                                currentIds.add(((CameraIdentifier) currentIterator.next()).getInternalId());
                            }
                            try {
                                // Removed cameras are taken out before the repository and
                                // listeners update, while added cameras are registered only after
                                // knownCameras is replaced.
                                Iterator removedIterator = removed.iterator();
                                while (removedIterator.hasNext()) {
                                    tracker.removeCamera(((CameraIdentifier) removedIterator.next()).getInternalId());
                                }
                                CameraRepository registry = tracker.repository;
                                if (registry != null) {
                                    Logger.d("CameraPresencePrvdr", "Updating CameraRepository...");
                                    registry.onCamerasUpdated(currentIds);
                                    // The rollback below casts each entry to
                                    // InternalCameraPresenceListener, so the repository stored
                                    // here must implement that interface.
                                    updated.add(registry);
                                    Logger.d("CameraPresencePrvdr", "CameraRepository updated successfully.");
                                }
                                CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) tracker.listeners;
                                if (!listeners.isEmpty()) {
                                    Logger.d("CameraPresencePrvdr", "Updating " + listeners.size() + " dependent listeners...");
                                    Iterator listenerIterator = listeners.iterator();
                                    while (listenerIterator.hasNext()) {
                                        InternalCameraPresenceListener listener = (InternalCameraPresenceListener) listenerIterator.next();
                                        listener.onCamerasUpdated(currentIds);
                                        updated.add(listener);
                                    }
                                }
                                tracker.knownCameras = currentCameras;
                                Iterator addedIterator = added.iterator();
                                while (addedIterator.hasNext()) {
                                    tracker.addCamera(((CameraIdentifier) addedIterator.next()).getInternalId());
                                }
                                // Listeners hear about the net change only after every earlier
                                // step has succeeded.
                                tracker.notifyChanges(added, removed);
                                break;
                            } catch (Exception e) {
                                Logger.e("CameraPresencePrvdr", "A core module failed to update. Rolling back changes.", e);
                                ArrayList previousIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(previousCameras, 10));
                                Iterator previousIterator = previousCameras.iterator();
                                while (previousIterator.hasNext()) {
                                    previousIds.add(((CameraIdentifier) previousIterator.next()).getInternalId());
                                }
                                // Updates are undone newest first. A failing rollback is logged
                                // and does not stop the rest.
                                Iterator reversedIterator = CollectionsKt.asReversed(updated).iterator();
                                while (reversedIterator.hasNext()) {
                                    InternalCameraPresenceListener listener = (InternalCameraPresenceListener) reversedIterator.next();
                                    try {
                                        listener.onCamerasUpdated(previousIds);
                                    } catch (Exception rollbackError) {
                                        Logger.e("CameraPresencePrvdr", "Failed to rollback listener: " + listener, rollbackError);
                                    }
                                }
                                // The tracker's own bookkeeping is reversed: removed cameras are
                                // added back and added ones are removed.
                                Iterator restoreIterator = removed.iterator();
                                while (restoreIterator.hasNext()) {
                                    tracker.addCamera(((CameraIdentifier) restoreIterator.next()).getInternalId());
                                }
                                Iterator dropIterator = added.iterator();
                                while (dropIterator.hasNext()) {
                                    tracker.removeCamera(((CameraIdentifier) dropIterator.next()).getInternalId());
                                }
                                // The previous list is known again, so a later update with the new
                                // list is seen as a change.
                                tracker.knownCameras = (List) previousCameras;
                                return;
                            }
                        }
                    }
                }
                break;
            default:
                ((Consumer) this.delegate).accept(value);
                break;
        }
    }

    @Override
    public Object attachCompleter(Completer completer) {
        ListFuture listFuture = (ListFuture) this.delegate;
        // A ListFuture accepts one completer, and a second attach fails checkState with
        // IllegalStateException. The returned string only labels the future.
        Preconditions.checkState(listFuture.completer == null, "The result can only set once!");
        listFuture.completer = completer;
        return "ListFuture[" + this + "]";
    }

    public void setPaymentEnabled(boolean enabled) {
        ((WebSettingsBoundaryInterface) this.delegate).setPaymentRequestEnabled(enabled);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 12:
                return ((ResolutionInfoInternal) this.delegate).toString();
            case 23:
                // With delegate 5 this gives "[Result: <Value: 5>]".
                return "[Result: <" + ("Value: " + this.delegate) + ">]";
            default:
                return super.toString();
        }
    }

    public void updateState(LoadState newState) {
        Object value;
        Object next;
        // Lock-free update: read the state, compute the next one, and retry compareAndSet until no
        // other writer has changed it in between.
        do {
            value = ((MutableStateField) this.delegate).getValue();
            LoadState current = (LoadState) value;
            // Pending and Blank accept any new state. Progress keeps the higher level, so current
            // 40 with new 30 stays at 40, and Done is never replaced.
            if (current instanceof PendingState) {
                next = newState;
            } else if (!Objects.equals(current, BlankState.INSTANCE)) {
                if (current instanceof ProgressState) {
                    next = newState.level > current.level ? newState : current;
                } else if (current instanceof DoneState) {
                    next = current;
                } else {
                    // Any other LoadState subtype is rejected.
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                next = newState;
            }
            // A null read or a null result is swapped for kotlinx's NULL symbol before compareAndSet.
            Symbol nullSymbol = NullSurrogateKt.NULL;
            if (value == null) {
                value = nullSymbol;
            }
            if (next == null) {
                next = nullSymbol;
            }
        } while (!((MutableStateField) this.delegate).compareAndSet(value, next));
    }

    @Override
    public void clearOnImageAvailableListener() {
        ((ImageReaderProxy) this.delegate).clearOnImageAvailableListener();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
