/*
 * Provider type that adds no members of its own to InstanceProvider.
 */
package app.inject;

import provision.InstanceProvider;

public interface Provider extends InstanceProvider {}
