// Stand-in for firebase-common HeartBeatConsumer: marks a component that consumes heartbeats.
package heartbeat;

public interface HeartBeatComponent {
}
