// Stand-in for AdMob's AdError (obfuscated c2.b_2): b is the message.
package c2;

public class b_2 {
    public String b;
}
