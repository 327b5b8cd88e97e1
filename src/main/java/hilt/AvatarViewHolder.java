package hilt;

/** Hilt entry-point / component marker interface. */
public interface AvatarViewHolder {
}
