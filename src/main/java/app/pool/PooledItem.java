package app.pool;

/**
 * An item that TaskQueueBase queues.
 */
public interface PooledItem {
}
