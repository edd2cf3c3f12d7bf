package com.google.mlkit.vision.barcode.internal;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

import java.util.concurrent.Executor;

/**
 * Stand-in for ML Kit's barcode scanner factory, which BarcodeScanning.getClient takes from the
 * MlKitContext: its scanners share one scanning task and run on the executor given here.
 */
public final class BarcodeScannerFactory {
    private final BarcodeScannerTask task = new BarcodeScannerTask();
    private final Executor executor;

    public BarcodeScannerFactory(Executor executor) {
        this.executor = executor;
    }

    public BarcodeScanner create(BarcodeScannerOptions options) {
        return new BarcodeScanner(options, this.task, this.executor);
    }
}
