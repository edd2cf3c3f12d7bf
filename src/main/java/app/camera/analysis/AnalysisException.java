/*
 * Checked exception type that declares no fields, constructors or methods of its own.
 */
package app.camera.analysis;

public final class AnalysisException extends Exception {
}
