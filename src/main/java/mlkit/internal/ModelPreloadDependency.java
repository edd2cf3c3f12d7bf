package mlkit.internal;

/**
 * A component that model preloading would depend on; ModelPreloadFactory takes none.
 */
public interface ModelPreloadDependency {
}
