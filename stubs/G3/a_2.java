// Stand-in for Guava's ListenableFuture (obfuscated G3.a_2); only get() is called.
package G3;

import java.util.concurrent.Future;

public interface a_2<V> extends Future<V> {
}
