package util.common.error;

/**
 * This is a checked exception, so callers must catch it or declare it.
 */
public class LookupException extends Exception{
    /**
     * A fixed serialVersionUID keeps the serialized form stable across rebuilds.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Construct a Looup exception with the specified detail
     * 	message.
     * @param message Description of LookupException error
     */
    public LookupException(String message)
    {
        super(message);
    }
}
