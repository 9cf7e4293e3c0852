// Stand-in for an R8-merged helper class (obfuscated r0.a_2): F names a Volley priority, h builds a two-number message.
package r0;

public final class a_2 {
    public static String F(int priority) {
        switch (priority) {
            case 1: return "LOW";
            case 2: return "NORMAL";
            case 3: return "HIGH";
            case 4: return "IMMEDIATE";
            default: return "null";
        }
    }

    public static String h(int first, int second, String before, String between) {
        return before + first + between + second;
    }
}
