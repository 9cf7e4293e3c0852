// Stand-in for Fragment's DefaultSpecialEffectsController (obfuscated j0.h_2); only null-checked.
package j0;

public class h_2 {
}
