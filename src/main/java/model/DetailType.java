package model;

/**
 * The kinds of a lesson's detail steps, by the code stored in LessonDetail.type (the lesson
 * screen routes 0 video, 1 result, 2 submit, 3 to 5 practice, 6 image and text). Each kind names
 * the card colour and icon of its step; the tree holds no per-kind artwork, so every kind uses the
 * app's white card and the step icon the completed state shows.
 */
public enum DetailType {
    VIDEO(0),
    DESCRIPTION(1),
    IMAGE(2),
    PRACTICE(3),
    PRACTICE_2(4),
    PRACTICE_3(5),
    IMAGE_AND_TEXT(6),
    UNKNOWN(-1);

    public final int code;
    public final int colorRes;
    public final int iconRes;

    DetailType(int code) {
        this.code = code;
        this.colorRes = ir.zalrotec.R.color.white;
        this.iconRes = 2131231179;
    }
}
