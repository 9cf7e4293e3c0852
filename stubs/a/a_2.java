// Stand-in for an R8-merged helper class (obfuscated a.a_2): d clamps a value to a range.
package a;

public final class a_2 {
    public static int d(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
