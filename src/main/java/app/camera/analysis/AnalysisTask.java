/*
 * Barcode detection results for one camera frame flow through kind 0, which is built by the
 * analyzer with the shared ImageProcessor, the frame's ImageProxy and its media Image. Kind 0
 * drops repeated frames, keeps barcodes inside the optional region, maps them with
 * DetectionMapper, then delivers them either directly to the processor's callback or through an
 * AnalysisCoroutine launched on the IO scheduler. Kind 1 fills a Glance request builder in place
 * with a run-callback whose parameters are a marshalled Bundle. The default kind attaches a
 * navigator-supplied observer to a fragment's view lifecycle. Every branch returns Unit.
 */
package app.camera.analysis;

import androidx.glance.appwidget.AppWidgetId;

import androidx.camera.core.ImageProxy;

import kotlin.collections.CollectionsKt;

import coroutines.Coroutines;
import kotlinx.coroutines.Dispatchers;

import com.google.mlkit.vision.barcode.common.Barcode;

import fragment.FragmentBase;

import fragmentnav.FragmentNavigatorState;

import kotlin.jvm.functions.Function1;

import app.functional.Pair;
import kotlin.Unit;

import mode.ProcessingMode;

import androidx.navigation.NavBackStackEntry;

import androidx.glance.action.ActionParameters;

import androidx.glance.appwidget.proto.LayoutProto;
import androidx.glance.appwidget.protobuf.ByteString;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import tools.DetectionMapper;
import tools.MathUtils;

import utils.BundleUtils;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import android.graphics.Rect;
import android.media.Image;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A single function whose meaning is chosen by kind. 0 handles detector results for one camera
 * frame, 1 sets a Glance async request's run-callback, and any other value attaches a lifecycle
 * observer to a fragment. The three object fields hold different types for each kind.
 */
public final class AnalysisTask implements Function1 {
    /**
     * Fixed at construction; invoke switches on it, so it must match the runtime types stored in
     * the three object fields.
     */
    public final int kind;
    /**
     * For kind 0 this is the ImageProcessor whose mode, lastTexts, regions, async flag and
     * callback steer filtering and delivery.
     */
    public final Object processor;
    /**
     * For kind 0 the camera frame; it is closed on every kind 0 path except the async one, where
     * it is handed to AnalysisCoroutine instead.
     */
    public final Object imageProxy;
    /**
     * For kind 0 the media Image behind the frame, whose size goes to the callback and which is
     * passed to the coroutine.
     */
    public final Object image;

    /**
     * For kind 1 the fields hold a class name, an AppWidgetId and ActionParameters. For the default
     * kind they hold a navigator state, a fragment and a nav entry.
     */
    public AnalysisTask(Object processor, Object imageProxy, Object image, int kind) {
        this.kind = kind;
        this.processor = processor;
        this.imageProxy = imageProxy;
        this.image = image;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // For kind 0 the argument is the detector's result list for this frame.
                List barcodes = (List) obj;
                ImageProcessor processor = (ImageProcessor) this.processor;
                ProcessingMode mode = processor.mode;
                ImageProxy imageProxy = (ImageProxy) this.imageProxy;
                // In NO_DUPLICATES mode, a frame whose barcode values equal the previous ones is
                // dropped. The frame is closed so the next one can arrive.
                if (mode == ProcessingMode.NO_DUPLICATES) {
                    Intrinsics.checkNotNull(barcodes);
                    ArrayList list = new ArrayList<>();
                    Iterator iterator = barcodes.iterator();
                    while (iterator.hasNext()) {
                        String text = ((Barcode) iterator.next()).getRawValue();
                        // Barcodes with no raw value are left out of the comparison.
                        if (text != null) {
                            list.add(text);
                        }
                    }
                    // The comparison below is element by element and order matters. Previous
                    // ["A","B"] against current ["A","B"] drops the frame, while ["B","A"] passes.
                    List currentTexts = CollectionsKt.toList(list);
                    if (currentTexts.equals(processor.lastTexts)) {
                        imageProxy.close();
                        return unit;
                    }
                    // An empty result never replaces lastTexts. A frame with no barcodes therefore
                    // does not let a repeat of the earlier texts through.
                    if (!currentTexts.isEmpty()) {
                        processor.lastTexts = currentTexts;
                    }
                }
                // With no regions set, every barcode is mapped. With regions set, only barcodes
                // whose bounding box lies fully inside the scaled rectangle are kept.
                ArrayList mappedList = new ArrayList<>();
                for (Barcode barcode : (List<Barcode>) barcodes) {
                    List regions = processor.regions;
                    if (regions == null) {
                        Intrinsics.checkNotNull(barcode);
                        mappedList.add(DetectionMapper.map(barcode));
                        continue;
                    }
                    Intrinsics.checkNotNull(barcode);
                    Rect boundingBox = barcode.getBoundingBox();
                    boolean contained;
                    // A barcode without a bounding box cannot be tested, so it is excluded
                    // whenever regions are set.
                    if (boundingBox == null) {
                        contained = false;
                    } else {
                        contained = false;
                        try {
                            // Regions are fractions of the frame: left, top, right, bottom.
                            int width = imageProxy.getWidth();
                            int height = imageProxy.getHeight();
                            float widthF = width;
                            int left = MathUtils.roundToInt(((Number) regions.get(0)).floatValue() * widthF);
                            float heightF = height;
                            int top = MathUtils.roundToInt(((Number) regions.get(1)).floatValue() * heightF);
                            int right = MathUtils.roundToInt(((Number) regions.get(2)).floatValue() * widthF);
                            int bottom = MathUtils.roundToInt(((Number) regions.get(3)).floatValue() * heightF);
                            contained = new Rect(left, top, right, bottom).contains(boundingBox);
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                    if (contained) {
                        mappedList.add(DetectionMapper.map(barcode));
                    }
                }
                // If nothing survives the filter, no callback runs and the frame is simply
                // released.
                if (mappedList.isEmpty()) {
                    imageProxy.close();
                } else {
                    boolean async = processor.async;
                    Image image = (Image) this.image;
                    if (!async) {
                        // The callback receives the media Image's size, while the region test used
                        // the ImageProxy's size.
                        Integer width = image.getWidth();
                        Integer height = image.getHeight();
                        processor.callback.onResults(mappedList, null, width, height);
                        imageProxy.close();
                    } else {
                        DefaultScheduler defaultScheduler = (DefaultScheduler) Dispatchers.getDefault();
                        // On the async path the frame is not closed here; the coroutine receives
                        // the ImageProxy along with the results.
                        AnalysisCoroutine coroutine = new AnalysisCoroutine(image, processor, mappedList, imageProxy, null);
                        Coroutines.launch(Coroutines.scopeOf(DefaultIoScheduler.INSTANCE), null, null, coroutine, 3);
                    }
                }
                return unit;
            }

            case 1: {
                // For kind 1 the argument is the request builder, and the run-callback is set on
                // it directly.
                LayoutProto.AsyncRequest.Builder requestBuilder = (LayoutProto.AsyncRequest.Builder) obj;
                LayoutProto.AsyncRequest.RunCallback.Builder callbackBuilder = LayoutProto.AsyncRequest.RunCallback.newBuilder();
                callbackBuilder.setClassName((String) this.processor);
                AppWidgetId appWidgetId = (AppWidgetId) this.imageProxy;
                callbackBuilder.setAppWidgetId(appWidgetId.getAppWidgetId());
                Map map = ((ActionParameters) this.image).asMap();
                // Each ActionParameters entry becomes a (key name, value) pair for the inner
                // Bundle.
                ArrayList arrayList = new ArrayList<>(map.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    ActionParameters.Key key = (ActionParameters.Key) entry.getKey();
                    Object value = entry.getValue();
                    String name = key.getName();
                    arrayList.add(new Pair(name, value));
                }
                Pair[] outerPairs = new Pair[1];
                Pair[] parameterPairs = (Pair[]) arrayList.toArray(new Pair[0]);
                Bundle parameters = BundleUtils.bundleOf(Arrays.copyOf(parameterPairs, parameterPairs.length));
                // The inner parameters Bundle is nested under a single key inside the outer
                // Bundle.
                outerPairs[0] = new Pair("ActionCallbackBroadcastReceiver:parameters", parameters);
                Bundle outerBundle = BundleUtils.bundleOf(outerPairs);
                // The outer Bundle is flattened to bytes through a Parcel. The parcel is recycled
                // only after marshall has produced the byte array that is copied into the
                // ByteString.
                Parcel parcel = Parcel.obtain();
                outerBundle.writeToParcel(parcel, 0);
                byte[] bytes = parcel.marshall();
                parcel.recycle();
                ByteString byteString =
                        ByteString.copyFrom(bytes, 0, bytes.length);
                callbackBuilder.setActionParameters(byteString);
                LayoutProto.AsyncRequest.RunCallback runCallback = callbackBuilder.build();
                requestBuilder.setRunCallback(runCallback);
                return unit;
            }

            default: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                FragmentNavigatorState navigatorState = (FragmentNavigatorState) this.processor;
                // Pairs whose first element is compared with the fragment's tag.
                ArrayList list = navigatorState.pendingOps;
                FragmentBase fragment = (FragmentBase) this.imageProxy;
                // Skip fragments whose tag still has a pending operation.
                boolean pending = false;
                if (list == null || !list.isEmpty()) {
                    Iterator pairIterator = list.iterator();
                    while (pairIterator.hasNext()) {
                        if (Intrinsics.areEqual(((Pair) pairIterator.next()).first, fragment.getTag())) {
                            pending = true;
                            break;
                        }
                    }
                }
                // The observer is added only when a lifecycle owner was passed, no pending
                // operation matches, and the fragment's view lifecycle has reached at least
                // CREATED.
                if (lifecycleOwner != null && !pending) {
                    LifecycleRegistry impl = (LifecycleRegistry) fragment.getViewLifecycleOwner().getLifecycle();
                    if (impl.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
                        NavBackStackEntry navEntry = (NavBackStackEntry) this.image;
                        // The navigator's fragmentViewObserver function builds the observer for
                        // this back-stack entry.
                        impl.addObserver((LifecycleObserver) navigatorState.fragmentViewObserver.invoke(navEntry));
                    }
                }
                return unit;
            }
        }
    }
}
