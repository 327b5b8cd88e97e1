/*
 * Immutable value holding an int quality and two response strings, with field-by-field equality, a
 * matching hash and a readable string form. Equality and hashing read the same three fields, so
 * two instances that compare equal also produce equal hashes.
 */
package ai.grading;

import checks.Checks;

import androidx.datastore.preferences.protobuf.StringOutlines;

import format.PrefixBuilder;

public final class AiGrading {
    public final int quality;
    public final String levelRespond;
    public final String localRespond;

    public AiGrading(int i, String str, String str2) {
        this.quality = i;
        this.levelRespond = str;
        this.localRespond = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiGrading)) {
            return false;
        }
        AiGrading aiGrading = (AiGrading) obj;
        if (this.quality != aiGrading.quality) {
            return false;
        }
        if (!Checks.equal(this.levelRespond, aiGrading.levelRespond)) {
            return false;
        }
        return Checks.equal(this.localRespond, aiGrading.localRespond);
    }

    @Override
    public final int hashCode() {
        return this.localRespond.hashCode() + StringOutlines.hashStep(Integer.hashCode(this.quality) * 31, this.levelRespond, 31);
    }

    @Override
    public final String toString() {
        int i = this.quality;
        String str = this.levelRespond;
        // Produces text of the form AiGrading(quality=3, levelRespond=..., localRespond=...): the
        // prefix through localRespond= is built first, then the value and the closing parenthesis
        // are appended.
        return StringOutlines.appendAndBuild(PrefixBuilder.build(i, "AiGrading(quality=", ", levelRespond=", str, ", localRespond="), this.localRespond, ")");
    }
}
