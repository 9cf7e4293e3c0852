// Stand-in for an R8 string-concatenation helper.
package text;

public final class Texts {
    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
