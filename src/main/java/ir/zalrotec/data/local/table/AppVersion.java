/*
 * Holds one app version record in seven final fields: id, version code and name, an optional
 * changelog, a force-update flag and two dates. equals, hashCode and toString each cover the same
 * seven fields, so two instances built from equal values compare and hash alike.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.protobuf.f_2;

import adapter.WordDiffCallback;

import java.util.Date;

public final class AppVersion {
    private final String changelog;
    private final Date createdAt;
    private final int id;
    private final boolean isForceUpdate;
    private final Date updatedAt;
    private final int versionCode;
    private final String versionName;

    /**
     * Only versionName is passed to Intrinsics.checkNotNullParameter. changelog may be null. updatedAt must be non-null because
     * hashCode dereferences it.
     */
    public AppVersion(int id, int versionCode, String versionName, String changelog, boolean isForceUpdate, Date createdAt, Date updatedAt) {
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        this.id = id;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.changelog = changelog;
        this.isForceUpdate = isForceUpdate;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * The class is final, so the instanceof check below admits only AppVersion instances. The
     * identity check returns early for the same object.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppVersion)) {
            return false;
        }
        AppVersion appVersion = (AppVersion) other;
        // id, versionCode and isForceUpdate compare as primitives. The rest compare through Intrinsics.areEqual.
        if (this.id != appVersion.id || this.versionCode != appVersion.versionCode || !Intrinsics.areEqual(this.versionName, appVersion.versionName) || !Intrinsics.areEqual(this.changelog, appVersion.changelog) || this.isForceUpdate != appVersion.isForceUpdate || !Intrinsics.areEqual(this.createdAt, appVersion.createdAt) || !Intrinsics.areEqual(this.updatedAt, appVersion.updatedAt)) {
            return false;
        }
        return true;
    }

    public final String getChangelog() {
        return this.changelog;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final int getId() {
        return this.id;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    /**
     * The boolean getter keeps the is prefix, so callers use isForceUpdate() rather than a get
     * form.
     */
    public final boolean isForceUpdate() {
        return this.isForceUpdate;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id * 31 and folds in versionCode and versionName through f_2. For
        // example, id 2 starts at Integer.hashCode(2) * 31 = 62. A null changelog adds 0 in the
        // next term.
        int hash = f_2.f(f_2.y(this.versionCode, Integer.hashCode(this.id) * 31, 31), this.versionName, 31);
        String changelog = this.changelog;
        // isForceUpdate and createdAt are folded after the changelog term. updatedAt's hash is
        // added last, outside the fold.
        return this.updatedAt.hashCode() + f_2.g(this.createdAt, f_2.h(this.isForceUpdate, (hash + (changelog == null ? 0 : changelog.hashCode())) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int id = this.id;
        int versionCode = this.versionCode;
        String versionName = this.versionName;
        String changelog = this.changelog;
        boolean isForceUpdate = this.isForceUpdate;
        Date createdAt = this.createdAt;
        Date updatedAt = this.updatedAt;
        // Fields appear in constructor order and end with a closing parenthesis.
        // StringBuilder.append prints a null createdAt or updatedAt as null.
        StringBuilder sb = WordDiffCallback.o("AppVersion(id=", id, ", versionCode=", versionCode, ", versionName=");
        f_2.x(sb, versionName, ", changelog=", changelog, ", isForceUpdate=");
        sb.append(isForceUpdate);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", updatedAt=");
        sb.append(updatedAt);
        sb.append(")");
        return sb.toString();
    }
}
