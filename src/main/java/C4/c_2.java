package C4;

/** Stands for the protobuf enum contract (getNumber) of the messaging event enums: a() is the wire number. */
public interface c_2 {
    int a();
}
