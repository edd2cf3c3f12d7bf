/*
 * Single Function1 whose kind picks one of five behaviours. The target object is the receiver
 * bound through FunctionReference. Kind 0 builds an ML Kit barcode scanner from options. Kinds 1
 * and 2 forward an event or a throwable to the receiver as an event or error sink. Kind 3 applies
 * a chosen plan on the options fragment. The default kind turns a set of invalidated table ids
 * into table names and broadcasts them to multi-instance invalidation clients, working on a
 * snapshot of the observer map taken under its lock.
 */
package app.camera.analysis;

import app.souhoola.options.SouhoolaOptionsViewModel;

import app.ui.base.BaseBindingFragment;

import kotlin.collections.builders.ListBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import app.binding.FragmentSouhoolaOptionsBindingBase;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerFactory;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import options.OptionItem;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import sinks.CallbackEvent;
import sinks.ErrorSink;
import sinks.EventHandler;
import sinks.EventSink;

import observers.FragmentObservers;

import com.obremex.obremex_sdk.ui.payment_methods.eg.souhoola.options.SouhoolaOptionsFragment;

import androidx.room.IMultiInstanceInvalidationService;
import androidx.room.InvalidationTracker;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.ObserverWrapper;

import android.os.RemoteException;
import android.util.Log;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class DispatchFunction extends FunctionReference implements Function1 {
    /**
     * Selects the branch in invoke. The remaining constructor arguments describe the
     * FunctionReference, whose receiver is the target for kinds 1 and up.
     */
    public final int kind;

    public DispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                BarcodeScannerOptions options = (BarcodeScannerOptions) obj;
                BarcodeScanner detector;
                // Null options fall back to the detector defaults. Both paths take the factory
                // from MlKitContext.
                if (options == null) {
                    BarcodeScannerFactory factory = (BarcodeScannerFactory) MlKitContext.getInstance().get(BarcodeScannerFactory.class);
                    detector = factory.create(BarcodeScanner.DEFAULT_OPTIONS);
                } else {
                    detector = ((BarcodeScannerFactory) MlKitContext.getInstance().get(BarcodeScannerFactory.class)).create(options);
                }
                return detector;
            }
            case 1: {
                CallbackEvent event = (CallbackEvent) obj;
                // A null event throws here, before anything reaches the sink.
                Intrinsics.checkNotNullParameter(event, "p0");
                ((EventSink) (EventHandler) receiver).onEvent(event);

                return Unit.INSTANCE;
            }
            case 2: {
                ((ErrorSink) receiver).onError((Throwable) obj);

                return Unit.INSTANCE;
            }
            case 3: {
                OptionItem planUpdate = (OptionItem) obj;
                Intrinsics.checkNotNullParameter(planUpdate, "p0");

                BaseBindingFragment fragment = (SouhoolaOptionsFragment) receiver;
                ((SouhoolaOptionsViewModel) fragment.getViewModel()).selectedPlan.setValue(planUpdate);
                FragmentSouhoolaOptionsBindingBase data_binding_base = (FragmentSouhoolaOptionsBindingBase) fragment.getBinding();

                double typedAmount = FragmentObservers.parseAmount((String) ((SouhoolaOptionsViewModel) fragment.getViewModel()).amount.getValue());
                double planAmount = planUpdate.getAmount();

                // The checkbox is checked only when both the parsed typed amount and the plan
                // amount equal 0.0. Any nonzero value on either side unchecks it.
                boolean condition_value = typedAmount == 0.0 && planAmount == 0.0;
                data_binding_base.mCheckBox.setChecked(condition_value);

                return Unit.INSTANCE;
            }
            default: {
                // The default kind receives the ids of invalidated tables; the int ids below are
                // boxed for contains.
                Set set = (Set) obj;
                Intrinsics.checkNotNullParameter(set, "p0");

                InvalidationTracker registry = (InvalidationTracker) receiver;
                // The observer map is copied under its lock, so broadcasting and remote calls run
                // without holding it. Changes made to the map during the loop do not affect this
                // pass.
                ReentrantLock lock = registry.observerMapLock;
                lock.lock();
                Iterable listBuild;
                try {
                    listBuild = CollectionsKt.toList(registry.observerMap.values());
                } finally {
                    lock.unlock();
                }
                for (ObserverWrapper observerWrapper : (Iterable<ObserverWrapper>) listBuild) {
                    int[] tables = observerWrapper.tableIds;
                    int length = tables.length;
                    // Names of the observed tables that appear in the invalidated set.
                    Collection invalidated = EmptyList.INSTANCE;
                    // Zero tables yield no names, and a single matching table reuses singleTableSet.
                    // With several tables, tableNames is read in parallel with tableIds, keeping
                    // table order.
                    if (length != 0) {
                        // tableNames is indexed in step with tableIds. For example, tableIds [3,
                        // 7, 9] with names [a, b, c] and the set {7, 9} give [b, c].
                        if (length != 1) {
                            ListBuilder listBuilderBuild = new ListBuilder();
                            int index = 0;
                            for (int tableId : tables) {
                                int next = index + 1;
                                if (set.contains(tableId)) {
                                    listBuilderBuild.add(observerWrapper.tableNames[index]);
                                }
                                index = next;
                            }
                            invalidated = CollectionsKt.build(listBuilderBuild);
                        } else if (set.contains(tables[0])) {
                            invalidated = observerWrapper.singleTableSet;
                        }
                    }
                    if (!invalidated.isEmpty()) {
                        InvalidationTracker.Observer observerWrapperRef = observerWrapper.observer;
                        // Each observer here is expected to be wrapping a
                        // MultiInstanceInvalidationClient.
                        MultiInstanceInvalidationClient observer = (MultiInstanceInvalidationClient) observerWrapperRef.client;
                        // Stopped clients send no broadcast.
                        if (observer.stopped.get()) {
                            continue;
                        }
                        try {
                            IMultiInstanceInvalidationService broadcaster = observer.invalidationService;
                            // With no service connected, the observer is passed over silently.
                            if (broadcaster != null) {
                                broadcaster.broadcastInvalidation(observer.clientId, (String[]) invalidated.toArray(new String[0]));
                            }
                        } catch (RemoteException e) {
                            Log.w("ROOM", "Cannot broadcast invalidation", e);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
