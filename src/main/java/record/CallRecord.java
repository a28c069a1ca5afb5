package record;

/**
 * One entry of HttpClientHolder's list of calls; BaseRequest adds one for every call it queues.
 */
public final class CallRecord {
}
