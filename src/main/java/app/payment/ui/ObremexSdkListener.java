package app.payment.ui;

/**
 * The host app that started the SDK, which the SDK reports the session's outcome to.
 */
public interface ObremexSdkListener {
}
