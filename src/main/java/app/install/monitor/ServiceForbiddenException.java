package app.install.monitor;

/**
 * The cause given when the library may not serve yet, as before the user's privacy consent.
 */
public class ServiceForbiddenException extends RuntimeException {
}
