// Stand-in for Kotlin's Unit (obfuscated d6.i_2): a is the instance.
package d6;

public final class i_2 {
    public static final i_2 a = new i_2();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
