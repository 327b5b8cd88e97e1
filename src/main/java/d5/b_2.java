package d5;

import components.ComponentManagerOwner;

/** Hilt's GeneratedComponentManager under its shrunk name: b() is generatedComponent(). */
public interface b_2 extends ComponentManagerOwner {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
