/*
 * Immutable value for one grammar segment: id, type, paragraph list, start and end times, and an
 * optional textFa, with equality field by field. The view model treats startTime as seconds and
 * multiplies it by 1000 for ExoPlayer positions. equals compares the floats with Float.compare, so
 * NaN equals NaN and 0.0 differs from -0.0, and hashCode uses Float.hashCode to match.
 */
package grammar.player;

import kotlin.jvm.internal.Intrinsics;

import grammar.segment.SegmentType;

import java.util.List;

public final class ProcessedGrammarSegment {
    /**
     * The view model never reads endTime. getSegmentEndTime works out ends from the next segment's
     * start or from the audio duration.
     */
    public final float endTime;
    public final int id;
    /**
     * Spread evenly over the segment's duration when updateSegmentsForTime picks a paragraph
     * index.
     */
    public final List paragraphs;
    public final float startTime;
    public final String textFa;
    public final SegmentType type;

    public ProcessedGrammarSegment(int id, SegmentType type, List paragraphs, float startTime, float endTime, String textFa) {
        this.id = id;
        this.type = type;
        this.paragraphs = paragraphs;
        this.startTime = startTime;
        this.endTime = endTime;
        this.textFa = textFa;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProcessedGrammarSegment) {
                ProcessedGrammarSegment processedGrammarSegment = (ProcessedGrammarSegment) obj;
                if (this.id != processedGrammarSegment.id || this.type != processedGrammarSegment.type || !this.paragraphs.equals(processedGrammarSegment.paragraphs) || Float.compare(this.startTime, processedGrammarSegment.startTime) != 0 || Float.compare(this.endTime, processedGrammarSegment.endTime) != 0 || !Intrinsics.areEqual(this.textFa, processedGrammarSegment.textFa)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (this.type.hashCode() + (Integer.hashCode(this.id) * 31)) * 31;
        result = (this.paragraphs.hashCode() + result) * 31;
        result = (Float.hashCode(this.startTime) + result) * 31;
        result = (Float.hashCode(this.endTime) + result) * 31;
        String str = this.textFa;
        // A null textFa hashes as 0, and equals compares it null-aware through
        // Intrinsics.areEqual.
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ProcessedGrammarSegment(id=" + this.id + ", type=" + this.type + ", paragraphs=" + this.paragraphs + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", textFa=" + this.textFa + ")";
    }
}
