// Stand-in for datatransport's TransportContext: the backend a group of events goes to.
package runtime;

public class TransportDestination {
    public final String name;

    public TransportDestination(String name) {
        this.name = name;
    }
}
