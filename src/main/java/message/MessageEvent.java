package message;

/**
 * An EventBus event: a key such as "KEY_SELECT" and the value sent with it.
 */
public final class MessageEvent<T> {
    public final String message;
    public final T value;

    public MessageEvent(String message, T value) {
        this.message = message;
        this.value = value;
    }
}
