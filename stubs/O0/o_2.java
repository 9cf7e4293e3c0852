// Stand-in for WorkManagerImpl as it holds its Processor (obfuscated O0.o_2): f is the processor.
package O0;

public class o_2 {
    public c_2 f;
}
