// Stand-in for Firebase Messaging's GmsRpc: the owner of the registration-response continuation.
package runtime;

public class RequestSender {
}
