package app.scoping;

import inject.Provider;

public interface BaseProvider extends Provider {
}
