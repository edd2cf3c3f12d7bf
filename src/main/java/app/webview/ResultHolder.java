/*
 * Splits a result value into success or failure: a Failure instance sets isFailure and failure
 * through Result.exceptionOrNull, and any other value becomes successValue.
 */
package app.webview;

import app.functional.Failure;
import app.functional.Result;

public final class ResultHolder {
    public final Throwable failure;
    public final boolean isFailure;
    public final Object rawValue;
    public final Object successValue;

    public ResultHolder(Object value) {
        this.rawValue = value;
        this.isFailure = value instanceof Failure;
        this.successValue = value instanceof Failure ? null : value;
        this.failure = Result.exceptionOrNull(value);
    }
}
