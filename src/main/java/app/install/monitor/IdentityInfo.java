package app.install.monitor;

/**
 * Marker class that SdkRegistry lists for this library.
 */
public class IdentityInfo {
}
