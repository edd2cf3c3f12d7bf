/*
 * One Logger shared across the SDK; since log is static, the instance carries no state.
 */
package app.diagnostics;

import app.logging.Logger;

/**
 * The SDK's shared logger.
 */
public final class Diagnostics {
    public static final Logger logger = new Logger();

    private Diagnostics() {
    }
}
