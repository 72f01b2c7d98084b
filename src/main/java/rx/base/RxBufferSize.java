/*
 * Buffer size comes from rx2.buffer-size (default 128); values below 16 become 16.
 */
package rx.base;

public abstract class RxBufferSize {

    public static final int DEFAULT_BUFFER_SIZE = Math.max(16, Integer.getInteger("rx2.buffer-size", 128));
}
