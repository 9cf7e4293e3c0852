// Stand-in for Kotlin's Function2 (obfuscated p6.p_2).
package p6;

public interface p_2 {
    Object invoke(Object first, Object second);
}
