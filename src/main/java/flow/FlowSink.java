package flow;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Receives the values of a flow that it collects.
 */
public interface FlowSink extends FlowCollector {
}
