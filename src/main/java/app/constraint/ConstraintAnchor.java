/*
 * Models one connection point of a widget and the links between such points. connectAnchor checks
 * a pairing with isValidConnection, stores the target and registers this anchor in the target's
 * targets set, so each link is recorded from both ends; reset removes that registration. getMargin
 * chooses between margin and goneMargin from the owners' visibility, and addToSolver walks the
 * registered dependents to hand their owners to the solver.
 */
package app.constraint;

import analyzer.LinearSystem;
import analyzer.WidgetSolver;

import solver.SolverVariable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor {
    public final ConstraintWidget owner;
    public final ConstraintAnchorType type;
    /**
     * Anchors that have connected to this one, added by their connectAnchor calls; created lazily
     * and set back to null when the last one resets, so null means no dependents.
     */
    public HashSet targets = null;
    public int margin = 0;
    /**
     * Integer.MIN_VALUE marks that no gone margin was given; getMargin then falls back to margin.
     */
    public int goneMargin = Integer.MIN_VALUE;
    /**
     * Only meaningful while hasValue is true; getValue returns 0 otherwise and reset clears both.
     */
    public int value;
    public boolean hasValue;
    public ConstraintAnchor target;
    public SolverVariable solverVariable;

    public ConstraintAnchor(ConstraintWidget owner, ConstraintAnchorType type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * Each dependent's owner widget is passed to WidgetSolver with the same orientation, list and
     * system; nothing happens when no anchor has connected here.
     */
    public final void addToSolver(int orientation, LinearSystem linearSystem, ArrayList list) {
        HashSet dependents = this.targets;
        if (dependents != null) {
            Iterator it = dependents.iterator();
            while (it.hasNext()) {
                WidgetSolver.addToSolver(((ConstraintAnchor) it.next()).owner, orientation, list, linearSystem);
            }
        }
    }

    public final void connect(ConstraintAnchor anchor, int margin) {
        connectAnchor(anchor, margin, Integer.MIN_VALUE, false);
    }

    /**
     * A null anchor disconnects through reset and still reports success. With force true the type
     * check is skipped, so any pair can be linked; with force false, as connect uses, a pair the
     * switch in isValidConnection rejects returns false and changes no field.
     */
    public final boolean connectAnchor(ConstraintAnchor anchor, int margin, int goneMargin, boolean force) {
        if (anchor == null) {
            reset();
            return true;
        }
        if (!force && !isValidConnection(anchor)) {
            return false;
        }
        this.target = anchor;
        // The target's set is created on first use, so the add below always has a set to go into.
        if (anchor.targets == null) {
            anchor.targets = new HashSet();
        }
        HashSet dependents = this.target.targets;
        if (dependents != null) {
            dependents.add(this);
        }
        this.margin = margin;
        this.goneMargin = goneMargin;
        return true;
    }

    /**
     * An existing variable is reset and reused rather than replaced, so holders of the old
     * reference keep seeing the same object.
     */
    public final void ensureSolverVariable() {
        SolverVariable variable = this.solverVariable;
        if (variable == null) {
            this.solverVariable = new SolverVariable(1);
        } else {
            variable.reset();
        }
    }

    /**
     * With margin 16 and goneMargin 4, a visible owner gets 4 when the target's owner has
     * visibility 8 and 16 otherwise. If goneMargin is still Integer.MIN_VALUE it gets 16 in both
     * cases, and an owner with visibility 8 gets 0 whatever the margins.
     */
    public final int getMargin() {
        if (this.owner.visibility == 8) {
            return 0;
        }
        int gone = this.goneMargin;
        if (gone != Integer.MIN_VALUE) {
            ConstraintAnchor connected = this.target;
            if (connected != null && connected.owner.visibility == 8) {
                return gone;
            }
        }
        return this.margin;
    }

    public final ConstraintAnchor getAnchor() {
        // Ordinals 1 to 4 map to the owner's left, top, right and bottom anchors, and ordinals 0
        // and 5 to 8 have none; any other ordinal raises AssertionError naming the type.
        switch (this.type.ordinal()) {
            case 1:
                return this.owner.left;
            case 2:
                return this.owner.top;
            case 3:
                return this.owner.right;
            case 4:
                return this.owner.bottom;
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            default:
                throw new AssertionError(this.type.name());
        }
    }

    public final int getValue() {
        if (!this.hasValue) {
            return 0;
        }
        return this.value;
    }

    /**
     * True as soon as one dependent's getAnchor result has a target; false when the set is null or
     * no such anchor is connected.
     */
    public final boolean hasConnectedDependents() {
        HashSet dependents = this.targets;
        if (dependents == null) {
            return false;
        }
        Iterator it = dependents.iterator();
        while (it.hasNext()) {
            if (((ConstraintAnchor) it.next()).getAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        if (this.target != null) {
            return true;
        }
        return false;
    }

    /**
     * A null anchor is never valid. Equal types always match, except BASELINE, which also needs
     * hasBaseline on both owners.
     */
    public final boolean isValidConnection(ConstraintAnchor anchor) {
        boolean matches;
        if (anchor == null) {
            return false;
        }
        ConstraintWidget targetOwner = anchor.owner;
        ConstraintAnchorType targetType = anchor.type;
        ConstraintAnchorType ownType = this.type;
        if (targetType == ownType) {
            if (ownType != ConstraintAnchorType.BASELINE || (targetOwner.hasBaseline && this.owner.hasBaseline)) {
                return true;
            }
            return false;
        }
        // For differing types the rule follows this anchor's ordinal: 1 and 3 accept LEFT or
        // RIGHT, and 2 and 4 accept TOP or BOTTOM, each also taking CENTER_X or CENTER_Y
        // respectively when the target belongs to a Guideline; 5 rejects only LEFT and RIGHT, 6
        // rejects BASELINE, CENTER_X and CENTER_Y, and 0, 7 and 8 reject every other type.
        switch (ownType.ordinal()) {
            case 1:
            case 3:
                if (targetType == ConstraintAnchorType.LEFT || targetType == ConstraintAnchorType.RIGHT) {
                    matches = true;
                } else {
                    matches = false;
                }
                if (targetOwner instanceof Guideline) {
                    if (matches || targetType == ConstraintAnchorType.CENTER_X) {
                        return true;
                    }
                    return false;
                }
                return matches;
            case 2:
            case 4:
                if (targetType == ConstraintAnchorType.TOP || targetType == ConstraintAnchorType.BOTTOM) {
                    matches = true;
                } else {
                    matches = false;
                }
                if (targetOwner instanceof Guideline) {
                    if (matches || targetType == ConstraintAnchorType.CENTER_Y) {
                        return true;
                    }
                    return false;
                }
                return matches;
            case 5:
                if (targetType == ConstraintAnchorType.LEFT || targetType == ConstraintAnchorType.RIGHT) {
                    return false;
                }
                return true;
            case 6:
                if (targetType != ConstraintAnchorType.BASELINE && targetType != ConstraintAnchorType.CENTER_X && targetType != ConstraintAnchorType.CENTER_Y) {
                    return true;
                }
                return false;
            case 0:
            case 7:
            case 8:
                return false;
            default:
                throw new AssertionError(this.type.name());
        }
    }

    public final void reset() {
        HashSet dependents;
        ConstraintAnchor connected = this.target;
        // Removing this from the target's set, and nulling an emptied set, means the target's
        // addToSolver no longer reaches this anchor's owner.
        if (connected != null && (dependents = connected.targets) != null) {
            dependents.remove(this);
            if (connected.targets.size() == 0) {
                connected.targets = null;
            }
        }
        // All connection state returns to construction defaults, including the Integer.MIN_VALUE
        // gone-margin marker and the value flag.
        this.targets = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.hasValue = false;
        this.value = 0;
    }

    public final void setValue(int value) {
        this.value = value;
        this.hasValue = true;
    }

    public final String toString() {
        return this.owner.debugName + ":" + this.type.toString();
    }
}
