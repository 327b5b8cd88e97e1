/*
 * Turns drag gestures on a view into yaw and pitch rotations of a SpeakingResultView scene.
 * onTouch forwards every event to a GestureDetector that calls back into this class. onDown
 * records the start point, and onScroll turns the movement since the last point into rotation,
 * then rewrites the renderer's pitch and yaw matrices under a lock on the renderer. A single tap
 * is passed on as a click on the renderer's tap view.
 */
package rendering;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class SceneTouchController extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, AngleSetter {
    public volatile float angle;
    public final float sensitivity;
    public final GestureDetector gestureDetector;
    public final SpeakingResultView renderer;
    public final PointF lastTouch = new PointF();
    public final PointF rotation = new PointF();

    public SceneTouchController(Context context, SpeakingResultView renderer) {
        this.renderer = renderer;
        this.sensitivity = 25f;
        this.gestureDetector = new GestureDetector(context, this);
        this.angle = (float) Math.PI;
    }

    @Override
    public final void setAngle(float angle, float[] matrix) { this.angle = -angle; }

    @Override
    public final boolean onDown(MotionEvent e) {
        float x = e.getX(); float y = e.getY();
        lastTouch.set(x, y); return true; }
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // The movement is measured from lastTouch rather than from the distance arguments, then
        // divided by sensitivity, so a 50-pixel drag becomes 2 degrees.
        float dx = (e2.getX() - lastTouch.x) / sensitivity;
        float dy = (e2.getY() - lastTouch.y) / sensitivity; lastTouch.set(e2.getX(), e2.getY());
        double currentAngle = angle;
        // The drag is rotated by angle. At the starting angle of pi, cos is -1 and sin is about 0,
        // so a 2-unit rightward drag adds 2 to rotation.x and a 1-unit downward drag subtracts 1
        // from rotation.y; at angle 0 both signs flip.
        float cosA = (float) Math.cos(currentAngle);
        float sinA = (float) Math.sin(currentAngle);
        rotation.x -= (float) cosA * dx - (float) sinA * dy;
        rotation.y += (float) cosA * dy + (float) sinA * dx;
        // Pitch is limited to +/-45 degrees.
        rotation.y = Math.max(-45f, Math.min(45f, rotation.y));
        synchronized (renderer) {
            renderer.pitch = rotation.y;
            // The pitch axis lies in the XY plane at the renderer's roll, which is read in
            // radians, while the angles passed to setRotateM are in degrees.
            Matrix.setRotateM(renderer.pitchMatrix, 0, -renderer.pitch, (float) Math.cos(renderer.roll), (float) Math.sin(renderer.roll), 0f);
            Matrix.setRotateM(renderer.yawMatrix, 0, -rotation.x, 0f, 1f, 0f);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) { return renderer.mCanvasTapView.performClick(); }
    @Override
    public final boolean onTouch(View v, MotionEvent event) { return gestureDetector.onTouchEvent(event); }
}
