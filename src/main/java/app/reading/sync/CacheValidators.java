/*
 * Value pair of an ETag string and a Last-Modified string; either may be null. equals, hashCode
 * and toString treat the two fields one at a time.
 */
package app.reading.sync;

import kotlin.jvm.internal.Intrinsics;

public final class CacheValidators {
    public final String etag;
    public final String lastModified;

    public CacheValidators(String etag, String lastModified) {
        this.etag = etag;
        this.lastModified = lastModified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheValidators)) {
            return false;
        }
        CacheValidators cacheValidators = (CacheValidators) obj;
        // areEqual compares with null safety, so two instances with both fields null are equal.
        return Intrinsics.areEqual(this.etag, cacheValidators.etag) && Intrinsics.areEqual(this.lastModified, cacheValidators.lastModified);
    }

    @Override
    public final int hashCode() {
        String etag = this.etag;
        // The hash is 31 times the etag hash plus the lastModified hash, with null counting as 0.
        // If both fields are null, the hash is 0.
        int hash = (etag == null ? 0 : etag.hashCode()) * 31;
        String lastModified = this.lastModified;
        return hash + (lastModified != null ? lastModified.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is Validators, not the class name.
        return "Validators(etag=" + this.etag + ", lastModified=" + this.lastModified + ")";
    }
}
