/*
 * Immutable record of a length, an ETag, a Last-Modified string and a flag for range support. Any
 * of the first three may be null. equals, hashCode and toString handle the fields one at a time.
 */
package app.reading.sync;

import kotlin.jvm.internal.Intrinsics;

public final class HeadInfo {
    public final boolean acceptRanges;
    public final String etag;
    public final Long length;
    public final String lastModified;

    /**
     * The parameter order is length, etag, lastModified, acceptRanges, which differs from the
     * order the fields are declared in.
     */
    public HeadInfo(Long length, String etag, String lastModified, boolean acceptRanges) {
        this.length = length;
        this.etag = etag;
        this.lastModified = lastModified;
        this.acceptRanges = acceptRanges;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeadInfo)) {
            return false;
        }
        HeadInfo headInfo = (HeadInfo) obj;
        // Lengths compare by value through equals, so two separate Long boxes holding the same
        // number count as equal.
        return Intrinsics.areEqual(this.length, headInfo.length) && Intrinsics.areEqual(this.etag, headInfo.etag) && Intrinsics.areEqual(this.lastModified, headInfo.lastModified) && this.acceptRanges == headInfo.acceptRanges;
    }

    @Override
    public final int hashCode() {
        Long length = this.length;
        // Combines the fields with a multiplier of 31 in the order length, etag, lastModified,
        // flag, with nulls counting as 0. With all three null and the flag false, the result is
        // Boolean.hashCode(false), which is 1237.
        int hash = (length == null ? 0 : length.hashCode()) * 31;
        String etag = this.etag;
        int hashWithEtag = (hash + (etag == null ? 0 : etag.hashCode())) * 31;
        String lastModified = this.lastModified;
        return ((hashWithEtag + (lastModified != null ? lastModified.hashCode() : 0)) * 31) + Boolean.hashCode(this.acceptRanges);
    }

    @Override
    public final String toString() {
        return "HeadInfo(length=" + this.length + ", etag=" + this.etag + ", lastModified=" + this.lastModified + ", acceptRanges=" + this.acceptRanges + ")";
    }
}
