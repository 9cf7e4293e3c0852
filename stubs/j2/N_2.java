// Stand-in for an AdMob ad request part (obfuscated j2.N_2); only its presence is read.
package j2;

public class N_2 {
}
