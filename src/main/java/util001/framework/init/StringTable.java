package util001.framework.init;

/**
 * Holder of hidden strings. Each field holds its own name as a neutral value: the real values are not
 * part of this tree.
 */
public class StringTable {
    public static final String brightnessFormat = "brightnessFormat";
}
