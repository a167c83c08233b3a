/*
 * Thirty public string constants, each equal to its own field name and listed in character-code
 * order, so an upper-case second letter sorts before a lower-case one (GB before Ga). As static
 * final String fields set from literals, they are compile-time constants that Java copies into
 * each class that reads them, so a changed value reaches callers only once they are recompiled.
 */
package util001.framework.init;

/**
 * Holder of hidden strings. Each field holds its own name as a neutral value: the real values are not
 * part of this tree.
 */
public class JA {
    public static final String Ca = "Ca";
    public static final String DB = "DB";
    public static final String Ea = "Ea";
    public static final String Fa = "Fa";
    public static final String GB = "GB";
    public static final String Ga = "Ga";
    public static final String HB = "HB";
    public static final String Ha = "Ha";
    public static final String IB = "IB";
    public static final String Ia = "Ia";
    public static final String JB = "JB";
    public static final String Ja = "Ja";
    /**
     * Case matters: Ka here and KA in CA are separate fields with different values.
     */
    public static final String KB = "KB";
    public static final String Ka = "Ka";
    public static final String LB = "LB";
    public static final String La = "La";
    public static final String MB = "MB";
    public static final String NB = "NB";
    public static final String Na = "Na";
    public static final String OB = "OB";
    public static final String Oa = "Oa";
    public static final String Pa = "Pa";
    public static final String Qa = "Qa";
    public static final String Ra = "Ra";
    public static final String Va = "Va";
    public static final String jA = "jA";
    public static final String wa = "wa";
    public static final String xa = "xa";
    public static final String ya = "ya";
    public static final String za = "za";
}
