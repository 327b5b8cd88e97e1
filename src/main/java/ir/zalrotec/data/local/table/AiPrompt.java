/*
 * Holds one aiprompts row in nine final fields, with value-style equals, hashCode and toString
 * over all of them. AiPromptDao_Impl$1 reads its getters to bind an insert, and AiPromptDao_Impl$6
 * builds it from a cursor row.
 */
package ir.zalrotec.data.local.table;

import kotlin.jvm.internal.Intrinsics;

import androidx.datastore.preferences.protobuf.f_2;

import java.util.Date;

public final class AiPrompt {
    private final String aiModel;
    private final Date createdAt;
    private final int id;
    private final Integer lessonDetailId;
    private final String level;
    private final Integer order;
    private final String promptText;
    private final String title;
    private final Date updatedAt;

    /**
     * Only level, promptText, aiModel and title are checked as non-null. lessonDetailId, order and
     * both dates are stored unchecked. hashCode calls updatedAt.hashCode() directly, so hashing
     * needs a non-null updatedAt.
     */
    public AiPrompt(int id, Integer lessonDetailId, String level, String promptText, String aiModel, String title, Integer order, Date createdAt, Date updatedAt) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(promptText, "promptText");
        Intrinsics.checkNotNullParameter(aiModel, "aiModel");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.lessonDetailId = lessonDetailId;
        this.level = level;
        this.promptText = promptText;
        this.aiModel = aiModel;
        this.title = title;
        this.order = order;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiPrompt)) {
            return false;
        }
        AiPrompt aiPrompt = (AiPrompt) other;
        // Fields are compared in constructor order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal, so two prompts that both have a null
        // lessonDetailId or order can still be equal.
        if (this.id != aiPrompt.id || !Intrinsics.areEqual(this.lessonDetailId, aiPrompt.lessonDetailId) || !Intrinsics.areEqual(this.level, aiPrompt.level) || !Intrinsics.areEqual(this.promptText, aiPrompt.promptText) || !Intrinsics.areEqual(this.aiModel, aiPrompt.aiModel) || !Intrinsics.areEqual(this.title, aiPrompt.title) || !Intrinsics.areEqual(this.order, aiPrompt.order) || !Intrinsics.areEqual(this.createdAt, aiPrompt.createdAt) || !Intrinsics.areEqual(this.updatedAt, aiPrompt.updatedAt)) {
            return false;
        }
        return true;
    }

    public final String getAiModel() {
        return this.aiModel;
    }

    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final int getId() {
        return this.id;
    }

    public final Integer getLessonDetailId() {
        return this.lessonDetailId;
    }

    public final String getLevel() {
        return this.level;
    }

    public final Integer getOrder() {
        return this.order;
    }

    public final String getPromptText() {
        return this.promptText;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Date getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public final int hashCode() {
        // A null lessonDetailId or order adds 0 in its explicit term. For example, id 1 with a
        // null lessonDetailId gives (1 * 31 + 0) * 31 = 961 before level is folded in through
        // f_2.f.
        int idHash = Integer.hashCode(this.id) * 31;
        Integer lessonDetailId = this.lessonDetailId;
        int hash = f_2.f(f_2.f(f_2.f(f_2.f((idHash + (lessonDetailId == null ? 0 : lessonDetailId.hashCode())) * 31, this.level, 31), this.promptText, 31), this.aiModel, 31), this.title, 31);
        Integer order = this.order;
        // createdAt is folded through f_2.g after the order term. updatedAt's hash is added last,
        // outside any multiply by 31.
        return this.updatedAt.hashCode() + f_2.g(this.createdAt, (hash + (order != null ? order.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        int id = this.id;
        Integer lessonDetailId = this.lessonDetailId;
        String level = this.level;
        String promptText = this.promptText;
        String aiModel = this.aiModel;
        String title = this.title;
        Integer order = this.order;
        Date createdAt = this.createdAt;
        Date updatedAt = this.updatedAt;
        // For id 1 and a null lessonDetailId the output begins "AiPrompt(id=1,
        // lessonDetailId=null, level=". The remaining fields follow in constructor order, and
        // StringBuilder.append prints a null Integer or Date as null.
        StringBuilder sb = new StringBuilder("AiPrompt(id=");
        sb.append(id);
        sb.append(", lessonDetailId=");
        sb.append(lessonDetailId);
        sb.append(", level=");
        f_2.x(sb, level, ", promptText=", promptText, ", aiModel=");
        f_2.x(sb, aiModel, ", title=", title, ", order=");
        sb.append(order);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", updatedAt=");
        sb.append(updatedAt);
        sb.append(")");
        return sb.toString();
    }
}
