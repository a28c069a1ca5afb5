/*
 * Serializes onNext, onError and onComplete calls from any thread, so the downstream observer
 * receives one event at a time. The first thread to set emitting under the lock delivers directly.
 * Other threads add their events to queue, and the emitting thread drains that queue until it
 * finds it empty. onSubscribe must run before the other calls, because onNext, onError and dispose
 * use upstream. done stops further delivery and is set by dispose and by the direct terminal
 * paths.
 */
package app.rx;

import core.EventObserver;

import disposables.DisposableHandle;

import internal.DisposableChecks;

import plugins.ErrorHooks;

import util.ExceptionUtil;
import util.LinkedArrayQueue;
import util.Notifications;

/**
 * 线程安全的写操作 Observer 包装类
 */
public final class SerializedObserver<T>
        implements EventObserver<T>, DisposableHandle {

    public final EventObserver<? super T> downstream;

    public SerializedObserver(EventObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    public DisposableHandle upstream;

    @Override
    public final void onSubscribe(DisposableHandle d) {
        if (DisposableChecks.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        done = true;
        upstream.dispose();
    }

    public boolean emitting;

    public LinkedArrayQueue<Object> queue;

    /**
     * Volatile so the unlocked check at the start of each method sees a terminal state set by
     * another thread; it is checked again under the lock.
     */
    public volatile boolean done = false;

    @Override
    public final void onNext(T value) {
        if (done) {
            return;
        }
        // A null value disposes upstream and is reported downstream as an error through onError.
        if (value == null) {
            upstream.dispose();
            onError(ExceptionUtil.createNullPointerException("onNext called with a null value."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread is delivering, so the value is queued for that thread's drain loop
            // instead of calling downstream concurrently.
            if (emitting) {
                LinkedArrayQueue<Object> q = queue;
                if (q == null) {
                    q = new LinkedArrayQueue<>();
                    queue = q;
                }
                q.add(value);
                return;
            }
            // emitting is claimed under the lock, but downstream.onNext runs outside it, so a slow
            // observer does not block producers that only queue.
            emitting = true;
        }
        downstream.onNext(value);
        // Drain the events queued by other threads while this one was emitting
        for (; ; ) {
            LinkedArrayQueue<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    // emitting is cleared in the same locked block that found no queue, so a
                    // racing producer either queues before this point or finds emitting false and
                    // delivers itself.
                    emitting = false;
                    return;
                }
                // The queue is detached under the lock, so events added during the drain go into a
                // fresh queue for the next pass.
                queue = null;
            }
            EventObserver<? super T> observer = downstream;
            // Each node holds four items and links to the next node in its last slot
            for (Object[] array = q.head; array != null; array = (Object[]) array[4]) {
                for (int i = 0; i < 4; i++) {
                    Object item = array[i];
                    if (item == null) {
                        break;
                    }
                    // A true result from accept ends the drain immediately and leaves emitting
                    // set.
                    if (Notifications.accept(observer, item)) {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // After termination, a further error goes to ErrorHooks instead of the downstream
        // observer.
        if (done) {
            ErrorHooks.onError(throwable);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                done = true;
                if (emitting) {
                    LinkedArrayQueue<Object> q = queue;
                    if (q == null) {
                        q = new LinkedArrayQueue<>();
                        queue = q;
                    }
                    Object[] array = q.head;
                    Notifications.ErrorNotification nl = new Notifications.ErrorNotification(throwable);
                    array[0] = nl;
                    return;
                }
                reportError = false;
                emitting = true;
            }
        }
        // reportError is decided inside the lock, but both calls are made outside it.
        if (reportError) {
            ErrorHooks.onError(throwable);
        } else {
            downstream.onError(throwable);
        }
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // While another thread emits, completion is queued as COMPLETE, and done is not set on
            // this path.
            if (emitting) {
                LinkedArrayQueue<Object> q = queue;
                if (q == null) {
                    q = new LinkedArrayQueue<>();
                    queue = q;
                }
                q.add(Notifications.COMPLETE);
                return;
            }
            // Setting done and emitting together makes this the last direct delivery; later calls
            // return at the done check.
            done = true;
            emitting = true;
        }
        downstream.onComplete();
    }

}
