/*
 * Holds a list in trackers and answers fixed queries about it according to kind. Kind 3 comes from
 * the ArrayList constructor and kind 4 from the tracker-bundle constructor, while the first
 * constructor accepts any kind. With kind 4 the list holds seven controllers. For those,
 * checkConstraints returns true only when no controller passes both its b check on the work spec
 * and its c check on its tracker's value.
 */
package work.constraints;

import M2.f_2;

import p6.k;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ConstraintTrackers implements f_2 {
    public final int kind;
    public final List trackers;

    public ConstraintTrackers(int i, List list) {
        this.kind = i;
        this.trackers = list;
    }

    public ConstraintTrackers(ArrayList arrayList) {
        this.kind = 3;
        // The list is wrapped as unmodifiable before it is stored.
        this.trackers = Collections.unmodifiableList(arrayList);
    }

    @Override // M2.f_2
    public final int a(long j) {
        // Kinds 0, 3 and 4 map a negative j to 0 and any other j to -1, so -5 gives 0 and 0 gives
        // -1; kinds 1 and 2 always give -1.
        switch (this.kind) {
            case 0:
                if (j < 0) {
                    return 0;
                }
                return -1;
            case 1:
                return -1;
            case 2:
                return -1;
            default:
                if (j < 0) {
                    return 0;
                }
                return -1;
        }
    }

    @Override // M2.f_2
    public final long h(int i) {
        // h returns 0 for every kind; kinds 0, 3 and 4 first pass whether i equals 0 to Z2.a_2.g.
        switch (this.kind) {
            case 0:
                Z2.a_2.g(i == 0);
                return 0L;
            case 1:
                return 0L;
            case 2:
                return 0L;
            default:
                Z2.a_2.g(i == 0);
                return 0L;
        }
    }

    @Override // M2.f_2
    public final int F() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            default:
                return 1;
        }
    }

    @Override // M2.f_2
    public final List w(long j) {
        // Kinds 0, 3 and 4 return the list only for a non-negative j and an empty list otherwise;
        // kinds 1 and 2 always return it.
        switch (this.kind) {
            case 0:
                if (j >= 0) {
                    return this.trackers;
                }
                return Collections.emptyList();
            case 1:
                return this.trackers;
            case 2:
                return this.trackers;
            default:
                if (j >= 0) {
                    return this.trackers;
                }
                return Collections.emptyList();
        }
    }

    public ConstraintTrackers(M4.x_2 trackers) {
        this.kind = 4;
        b1.e_2 chargingTracker = (b1.e_2) trackers.a;
        b1.a_2 batteryTracker = (b1.a_2) trackers.b;
        b1.e_2 storageTracker = (b1.e_2) trackers.d;
        b1.e_2 networkTracker = (b1.e_2) trackers.c;
        // The network tracker, read from field c, backs five of the seven controllers.
        List<a1.d_2> controllers = k.S(new a1.d_2[]{new a1.a_2(chargingTracker, 0), new a1.a_2(batteryTracker), new a1.a_2(storageTracker, 4), new a1.a_2(networkTracker, 2), new a1.a_2(networkTracker, 3), new a1.f_2(networkTracker), new a1.e_2(networkTracker)});
        this.trackers = controllers;
    }

    public boolean checkConstraints(d1.q_2 workSpec) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.trackers.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            a1.d_2 controller = (a1.d_2) next;
            // Each element is cast to a1.d_2, so the list must hold only such controllers, as the
            // kind 4 constructor provides.
            if (controller.b(workSpec) && controller.c(controller.a.a())) {
                arrayList.add(next);
            }
        }
        // When any controller matched, a message naming the spec's a field and the matches, joined
        // through p6.j.j0, is passed to U0.s_2.d().a.
        if (!arrayList.isEmpty()) {
            String message = "Work " + workSpec.a + " constrained by " + p6.j.j0(arrayList, null, null, null, Z0.f_2.t, 31);
            U0.s_2.d().a(Z0.h_2.a, message);
        }
        // True when no controller matched, which includes an empty list.
        return arrayList.isEmpty();
    }
}
