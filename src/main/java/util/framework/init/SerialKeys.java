package util.framework.init;

/**
 * Holder of hidden strings. Each field holds its own name as a neutral value: the real values are not
 * part of this tree.
 */
public class SerialKeys {
    public static final String MESSAGE = "MESSAGE";
}
