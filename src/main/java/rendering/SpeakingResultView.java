package rendering;

import android.view.View;

/**
 * The 360-degree scene renderer's state that touch input drives: pitch, roll, the pitch and yaw
 * rotation matrices, and the view a tap is forwarded to.
 */
public class SpeakingResultView {
    public float pitch;
    public float roll;
    public final float[] pitchMatrix = new float[16];
    public final float[] yawMatrix = new float[16];
    public View mCanvasTapView;
}
