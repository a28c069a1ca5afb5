package app.album.picker;

import android.content.Context;

import app.pool.PooledItem;

import java.util.ArrayDeque;

// Holds either the application context or a queue of at most 20 pooled items, depending on the constructor used.
public abstract class TaskQueueBase {
    public Object queue;

    public TaskQueueBase() {
        // 20 is only the starting capacity; the limit is enforced in enqueue.
        this.queue = new ArrayDeque(20);
    }

    /**
     * Adds the item to the queue unless it already holds 20.
     */
    public void enqueue(PooledItem task) {
        ArrayDeque deque = (ArrayDeque) queue;
        if (deque.size() < 20) {
            // Items past 20 are dropped silently.
            deque.offer(task);
        }
    }

    public abstract void onSuccess(String result);

    public abstract void onFailure(int code, String message);

    /**
     * queue holds a Context here, so enqueue must not be used.
     */
    public TaskQueueBase(Context context) {
        this.queue = context.getApplicationContext();
    }

    /**
     * queue stays null, so enqueue must not be used.
     */
    public TaskQueueBase(int i) {
    }
}
