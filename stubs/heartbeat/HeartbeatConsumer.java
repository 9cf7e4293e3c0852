// Stand-in for Firebase heartbeat's HeartBeatConsumer (marker).
package heartbeat;

public interface HeartbeatConsumer {
}
