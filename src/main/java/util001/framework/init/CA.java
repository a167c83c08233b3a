package util001.framework.init;

/**
 * Holder of hidden strings. Each field holds its own name as a neutral value: the real values are not
 * part of this tree.
 */
public class CA {
    public static final String AA = "AA";
    public static final String KA = "KA";
    public static final String LA = "LA";
}
