/*
 * A scrolling container view that inflates a saved-cards data-binding layout into itself, passes
 * itself to that binding as its view variable, and keeps two activity result launchers that are
 * built on first use. Dependencies come from the global Koin instance, whose root scope supplies a
 * PayCardViewModel during construction, so Koin must be started before this view is inflated. When
 * detached, the view drops its binding and unregisters both launchers. After that, getBinding
 * fails, so binding work belongs between construction and detachment.
 */
package com.obremex.obremex_sdk.ui.embedded.saved_cards;

import app.binding.BaseSavedCardsBinding;
import app.binding.PayCardEmbeddedBinding;

import kotlin.jvm.internal.Reflection;

import androidx.databinding.DataBindingUtil;

import newcard.LauncherFactory;
import paycard.PayCardViewModel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.result.ActivityResultLauncher;

import java.util.Objects;

import app.functional.SynchronizedLazy;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * PayCardEmbeddedView - A reusable Android View component for embedding saved card payment functionality.
 * 
 * Uses Koin dependency injection.
 */
public final class PayCardEmbeddedView extends NestedScrollView implements KoinComponent {


    /**
     * Set in the constructor and cleared to null in onDetachedFromWindow. Read it through
     * getBinding, which fails fast instead of returning null.
     */
    public BaseSavedCardsBinding binding;


    /**
     * Both launchers are a SynchronizedLazy around a LauncherFactory holding this view, told apart
     * only by the second argument: 0 for the web view launcher and 1 for the Oman Net one.
     */
    public final SynchronizedLazy webViewLauncher;

    public final SynchronizedLazy omanNetLauncher;


    /**
     * Constructor for inflating from XML layout
     */
    public PayCardEmbeddedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToParent true, so the layout's root is added as a child of this view
        // rather than returned detached.
        binding = (BaseSavedCardsBinding) DataBindingUtil.inflate(LayoutInflater.from(context), 2131493633, this, true);

        // Resolve saved cards dependencies through Koin
        PayCardViewModel payCardViewModel = (PayCardViewModel) getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PayCardViewModel.class), null, null);

        getBinding().setLifecycleOwner(getLifecycleOwner());
        PayCardEmbeddedBinding bindingImpl = (PayCardEmbeddedBinding) getBinding();
        bindingImpl.view = this;
        // Bit 2 and id 30 pair this variable with its dirty flag.
        synchronized (bindingImpl) {
            // The view is assigned before bit 2 is set and requestRebind() runs, so the rebind reads it. Bit 2
            // and id 30 go together.
            bindingImpl.mDirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(30);
        bindingImpl.requestRebind();
        LauncherFactory webViewInitializer = new LauncherFactory(this, 0);
        webViewLauncher = new SynchronizedLazy(webViewInitializer);
        LauncherFactory omanNetInitializer = new LauncherFactory(this, 1);
        omanNetLauncher = new SynchronizedLazy(omanNetInitializer);
    }

    /**
     * Objects.requireNonNull throws NullPointerException once onDetachedFromWindow has cleared
     * binding, so any later access fails at this call.
     */
    private final BaseSavedCardsBinding getBinding() {
        BaseSavedCardsBinding current = binding;
        Objects.requireNonNull(current);
        return current;
    }

    // Lifecycle owner used for binding observation
    private final LifecycleOwner getLifecycleOwner() {
        return ViewTreeLifecycleOwner.get(this);
    }

    @Override
    public Koin getKoin() {
        // Uses the process-wide Koin instance, not a scoped one. If none is started, the
        // constructor's lookup throws IllegalStateException.
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin;
    }

    public final ActivityResultLauncher getOmanNetLauncher() {
        return (ActivityResultLauncher) omanNetLauncher.getValue();
    }

    public final ActivityResultLauncher getWebViewLauncher() {
        return (ActivityResultLauncher) webViewLauncher.getValue();
    }

    /**
     * Cleanup when View is detached
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding = null;
        // Unregister Activity Result launchers
        ActivityResultLauncher webViewResultLauncher = getWebViewLauncher();
        if (webViewResultLauncher != null) {
            webViewResultLauncher.unregister();
        }
        ActivityResultLauncher omanNetResultLauncher = getOmanNetLauncher();
        if (omanNetResultLauncher != null) {
            omanNetResultLauncher.unregister();
        }
    }

}
