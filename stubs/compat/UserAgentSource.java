// Stand-in for Firebase platforminfo's UserAgentPublisher (marker).
package compat;

public interface UserAgentSource {
}
