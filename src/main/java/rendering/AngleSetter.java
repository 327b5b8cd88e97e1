package rendering;

/** Receives the device's roll angle with its rotation matrix (the orientation listener's callback). */
public interface AngleSetter {
    void setAngle(float angle, float[] matrix);
}
