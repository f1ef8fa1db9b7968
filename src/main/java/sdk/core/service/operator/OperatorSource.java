package sdk.core.service.operator;

/**
 * Tells the operator's name when none was set by code.
 */
public interface OperatorSource {
    /**
     * AuthConfig.register(String) supplies one that always returns the host's string.
     */
    String getName();
}
