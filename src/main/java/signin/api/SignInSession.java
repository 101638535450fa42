/*
 * An empty class accepted by the SignInOptions constructor, which does not store it.
 */
package signin.api;

public final class SignInSession {
}
