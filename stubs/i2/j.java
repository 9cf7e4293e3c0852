// Stand-in for AdMob's internal runtime singleton (obfuscated i2.j): A is the instance; its e (ad utilities) and j (clock)
// are only null-checked by the code.
package i2;

public final class j {
    public static final j A = new j();
    public final Object e = new Object();
    public final Object j = new Object();
}
