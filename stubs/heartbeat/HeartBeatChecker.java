// Stand-in for firebase-common HeartBeatInfo: gives the heartbeat code for an SDK tag.
package heartbeat;

public interface HeartBeatChecker {
    int getHeartBeatCode(String tag);
}
