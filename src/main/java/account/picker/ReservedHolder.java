/*
 * Empty final class, the last parameter type of CertificateResult's six-argument constructor.
 */
package account.picker;

public final class ReservedHolder {
}
