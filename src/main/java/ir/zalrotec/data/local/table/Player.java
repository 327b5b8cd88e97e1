/*
 * Holds one immutable sixteen-field record. Its constructor checks five reference fields, and copy
 * derives a new instance in which only six fields can change. equals and hashCode both cover all
 * sixteen fields, so two records count as equal only when every field matches, and toString prints
 * every field in constructor order.
 */
package ir.zalrotec.data.local.table;

import androidx.datastore.preferences.protobuf.f_2;

import checks.Checks;

import java.util.Date;

public final class Player {
    private final String audioUrl;
    /**
     * Nullable, unlike the primitive int fields; equals and hashCode treat null as a value of its
     * own.
     */
    private final Long bytes;
    private final Date createdAt;
    /**
     * Stored as a plain int, with no range check; copy can replace it while keeping every other
     * field.
     */
    private final int downloadState;
    private final int durationSec;
    private final String etag;
    private final int id;
    private final String lastModified;
    /**
     * Nullable reference id; hashCode adds 0 for it when it is null.
     */
    private final Integer lessonDetailId;
    private final String level;
    private final String localPath;
    private final Integer orderNum;
    private final String title;
    private final String titleFa;
    private final Date updatedAt;
    /**
     * The only field that copy can replace and that is declared last; its mask bit is 256.
     */
    private final Integer exploreId;

    /**
     * The five checks run before any field is assigned, so a failing check leaves no partly built
     * record. lessonDetailId, titleFa, orderNum, exploreId, localPath, bytes, etag and
     * lastModified are not checked, and equals and hashCode handle them as possibly null.
     */
    public Player(int id, Integer lessonDetailId, String title, String titleFa, String level, String audioUrl, int durationSec, Integer orderNum, Integer exploreId, Date createdAt, Date updatedAt, String localPath, int downloadState, Long bytes, String etag, String lastModified) {
        Checks.checkParameter("title", title);
        Checks.checkParameter("level", level);
        Checks.checkParameter("audioUrl", audioUrl);
        Checks.checkParameter("createdAt", createdAt);
        Checks.checkParameter("updatedAt", updatedAt);
        this.id = id;
        this.lessonDetailId = lessonDetailId;
        this.title = title;
        this.titleFa = titleFa;
        this.level = level;
        this.audioUrl = audioUrl;
        this.durationSec = durationSec;
        this.orderNum = orderNum;
        this.exploreId = exploreId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.localPath = localPath;
        this.downloadState = downloadState;
        this.bytes = bytes;
        this.etag = etag;
        this.lastModified = lastModified;
    }

    // A set bit in mask keeps the player's own value instead of the given one.
    public static Player copy(Player player, Integer exploreId, String localPath, int downloadState, Long bytes, String etag, String lastModified, int mask) {
        int id = player.id;
        Integer lessonDetailId = player.lessonDetailId;
        String title = player.title;
        String titleFa = player.titleFa;
        String level = player.level;
        String audioUrl = player.audioUrl;
        int durationSec = player.durationSec;
        Integer orderNum = player.orderNum;
        // Only exploreId (256), localPath (2048), downloadState (4096), bytes (8192), etag (16384)
        // and lastModified (32768) read the mask; the other ten fields are always taken from
        // player, and other mask bits have no effect. Example: mask 4352 is 256 plus 4096, so the
        // result keeps player's exploreId and downloadState and takes the four other arguments.
        // Mask 0 takes all six arguments.
        Integer newExploreId = (mask & 256) != 0 ? player.exploreId : exploreId;
        Date createdAt = player.createdAt;
        Date updatedAt = player.updatedAt;
        String newLocalPath = (mask & 2048) != 0 ? player.localPath : localPath;
        int newDownloadState = (mask & 4096) != 0 ? player.downloadState : downloadState;
        Long newBytes = (mask & 8192) != 0 ? player.bytes : bytes;
        String newEtag = (mask & 16384) != 0 ? player.etag : etag;
        String newLastModified = (mask & 32768) != 0 ? player.lastModified : lastModified;
        player.getClass();
        Checks.checkParameter("title", title);
        Checks.checkParameter("level", level);
        Checks.checkParameter("audioUrl", audioUrl);
        Checks.checkParameter("createdAt", createdAt);
        Checks.checkParameter("updatedAt", updatedAt);
        return new Player(id, lessonDetailId, title, titleFa, level, audioUrl, durationSec, orderNum, newExploreId, createdAt, updatedAt, newLocalPath, newDownloadState, newBytes, newEtag, newLastModified);
    }

    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final Long getBytes() {
        return this.bytes;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final int getDownloadState() {
        return this.downloadState;
    }

    /**
     * Compares ints with != and references through Checks.areEqual, returning false at the first
     * field that differs. All sixteen fields take part, the same set hashCode uses, so records
     * that are equal here also get equal hash codes.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Player)) {
            return false;
        }
        Player other = (Player) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Checks.areEqual(this.lessonDetailId, other.lessonDetailId)) {
            return false;
        }
        if (!Checks.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Checks.areEqual(this.titleFa, other.titleFa)) {
            return false;
        }
        if (!Checks.areEqual(this.level, other.level)) {
            return false;
        }
        if (!Checks.areEqual(this.audioUrl, other.audioUrl)) {
            return false;
        }
        if (this.durationSec != other.durationSec) {
            return false;
        }
        if (!Checks.areEqual(this.orderNum, other.orderNum)) {
            return false;
        }
        if (!Checks.areEqual(this.exploreId, other.exploreId)) {
            return false;
        }
        if (!Checks.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!Checks.areEqual(this.updatedAt, other.updatedAt)) {
            return false;
        }
        if (!Checks.areEqual(this.localPath, other.localPath)) {
            return false;
        }
        if (this.downloadState != other.downloadState) {
            return false;
        }
        if (!Checks.areEqual(this.bytes, other.bytes)) {
            return false;
        }
        if (!Checks.areEqual(this.etag, other.etag)) {
            return false;
        }
        if (!Checks.areEqual(this.lastModified, other.lastModified)) {
            return false;
        }
        return true;
    }

    public final int getDurationSec() {
        return this.durationSec;
    }

    public final String getEtag() {
        return this.etag;
    }

    public final Integer getExploreId() {
        return this.exploreId;
    }

    /**
     * Folds the fields into the result in constructor order, adding each field's hash and
     * multiplying by 31 before the next one; a null nullable field adds 0. Example: id 5 gives 5 *
     * 31 = 155, and a null lessonDetailId then gives (155 + 0) * 31 = 4805. lastModified is added
     * last without a further multiply. int overflow wraps silently, which does not matter for a
     * hash.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        Integer lessonDetailId = this.lessonDetailId;
        int afterTitle = f_2.f((result + (lessonDetailId == null ? 0 : lessonDetailId.hashCode())) * 31, this.title, 31);
        String titleFa = this.titleFa;
        int afterAudioUrl = f_2.f(f_2.f((afterTitle + (titleFa == null ? 0 : titleFa.hashCode())) * 31, this.level, 31), this.audioUrl, 31);
        int afterDurationSec = f_2.y(this.durationSec, afterAudioUrl, 31);
        Integer orderNum = this.orderNum;
        int afterOrderNum = (afterDurationSec + (orderNum == null ? 0 : orderNum.hashCode())) * 31;
        Integer exploreId = this.exploreId;
        int afterExploreId = (afterOrderNum + (exploreId == null ? 0 : exploreId.hashCode())) * 31;
        int afterCreatedAt = f_2.g(this.createdAt, afterExploreId, 31);
        int afterUpdatedAt = f_2.g(this.updatedAt, afterCreatedAt, 31);
        String localPath = this.localPath;
        int afterLocalPath = (afterUpdatedAt + (localPath == null ? 0 : localPath.hashCode())) * 31;
        int afterDownloadState = f_2.y(this.downloadState, afterLocalPath, 31);
        Long bytes = this.bytes;
        int afterBytes = (afterDownloadState + (bytes == null ? 0 : bytes.hashCode())) * 31;
        String etag = this.etag;
        int afterEtag = (afterBytes + (etag == null ? 0 : etag.hashCode())) * 31;
        String lastModified = this.lastModified;
        return afterEtag + (lastModified != null ? lastModified.hashCode() : 0);
    }

    public final int getId() {
        return this.id;
    }

    public final String getLastModified() {
        return this.lastModified;
    }

    public final Integer getLessonDetailId() {
        return this.lessonDetailId;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getLocalPath() {
        return this.localPath;
    }

    public final Integer getOrderNum() {
        return this.orderNum;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleFa() {
        return this.titleFa;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Prints every field, including null ones, which appear as "null".
     */
    public String toString() {
        return "Player(id=" + this.id + ", lessonDetailId=" + this.lessonDetailId + ", title=" + this.title + ", titleFa=" + this.titleFa + ", level=" + this.level + ", audioUrl=" + this.audioUrl + ", durationSec=" + this.durationSec + ", orderNum=" + this.orderNum + ", exploreId=" + this.exploreId + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", localPath=" + this.localPath + ", downloadState=" + this.downloadState + ", bytes=" + this.bytes + ", etag=" + this.etag + ", lastModified=" + this.lastModified + ")";
    }
}
