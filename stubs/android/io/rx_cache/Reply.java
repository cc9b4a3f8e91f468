/*
 * Stand-in for RxCache's io.rx_cache.Reply (library not served by the registries here): the
 * data a cache provider returns.
 */
package io.rx_cache;

public class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
