/*
 * Empty class; ConnectionSupervisor passes null for it to SupervisorCallback's constructor.
 */
package common.internal;

public final class NoOpStub {}
