package provision;

/** Stands in for javax.inject.Provider: get() hands out an instance. */
public interface InstanceProvider extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
