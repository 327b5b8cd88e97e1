package flow;

import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx's FlowCollector under a readable name. */
public interface Collector extends FlowCollector<Object> {
}
