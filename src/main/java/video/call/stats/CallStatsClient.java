package video.call.stats;

/**
 * The call statistics client HudFragment holds; nothing is called on it.
 */
public class CallStatsClient {
}
