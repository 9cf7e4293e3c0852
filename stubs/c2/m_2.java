// Stand-in for AdMob's LoadAdError (obfuscated c2.m_2): b is the message.
package c2;

public class m_2 {
    public final String b;

    public m_2(String message) {
        this.b = message;
    }
}
