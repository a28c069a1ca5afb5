/*
 * Holds one process-wide SSLSocketFactory in a mutable static field, null until assigned.
 */
package app.net.ssl;

import javax.net.ssl.SSLSocketFactory;

public final class SslSocketFactoryHolder {
    public static SSLSocketFactory socketFactory;
}
