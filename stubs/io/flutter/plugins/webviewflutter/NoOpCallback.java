package io.flutter.plugins.webviewflutter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the web view plugin's merged lambdas; the tree uses kind 5: a reply callback that ignores the result. */
public final class NoOpCallback implements Function1<Object, Unit> {
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        return Unit.INSTANCE;
    }
}
