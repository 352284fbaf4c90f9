// kotlinx.coroutines.channels.ChannelResult stand-in: a received element or the close cause (no member is called).
package app.channel;

public final class ChannelResult<T> {
}
