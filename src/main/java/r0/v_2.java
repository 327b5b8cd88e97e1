package r0;

import androidx.navigation.NavGraph;

/** Stands in for NavGraph: g(id) finds a destination of the graph or of its parents. */
public final class v_2 extends u_2 {
    public static final int A = 0;

    public final NavGraph graph;
    public final Ids z;

    public v_2(NavGraph graph) {
        super(graph);
        this.graph = graph;
        this.z = new Ids(graph.getStartDestinationId());
    }

    public final u_2 g(int id) {
        return u_2.of(graph.findNode(id));
    }
}
