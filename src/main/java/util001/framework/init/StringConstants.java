package util001.framework.init;

/**
 * Every field is public, static and non-final with no initializer, so each one holds null until
 * something assigns it. Readers must handle null, and any code can overwrite a value at any time.
 */
public class StringConstants {
    public static String constAa;
    public static String constAA;
    public static String constBa;
    public static String constBA;
    public static String constCa;
    public static String constCA;
    public static String constDa;
    public static String constDA;
    public static String constEa;
    public static String constEA;
    public static String constFa;
    public static String constFA;
    public static String constGa;
    public static String constGA;
    public static String constHa;
    public static String constHA;
    public static String constIa;
    public static String constIA;
    public static String constJa;
    public static String constJA;
    public static String constKa;
    public static String constKA;
    public static String constLa;
    public static String constLA;
    public static String constMa;
    public static String constMA;
    public static String constNa;
    public static String constNA;
    public static String constOa;
    public static String constOA;
    public static String constPa;
    public static String constPA;
    public static String constQa;
    public static String constQA;
    public static String constRa;
    public static String constRA;
    public static String constSA;
    public static String constTA;
    public static String constUA;
    public static String constVA;
    public static String constWA;
    public static String constXA;
    public static String constYA;
    public static String constZA;
    public static String constaA;
    public static String constbA;
    public static String constcA;
    public static String constdA;
    public static String consteA;
    public static String constfA;
    public static String constgA;
    public static String consthA;
    public static String constiA;
    public static String constjA;
    public static String constkA;
    public static String constlA;
    public static String constmA;
    public static String constnA;
    public static String constoA;
    public static String constpA;
    public static String constqA;
    public static String constrA;
    public static String constsA;
    public static String consttA;
    public static String constuA;
    public static String constvA;
    public static String constwA;
    public static String constxA;
    public static String constyA;
    public static String constzA;
}
