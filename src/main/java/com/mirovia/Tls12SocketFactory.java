/*
 * SSLSocketFactory decorator that forwards every call to a wrapped factory and restricts each SSL
 * socket it returns to TLSv1.2. The cipher-suite queries pass through unchanged. Each createSocket
 * overload creates the socket through the delegate and then runs it through enableTls12.
 */
package com.mirovia;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class Tls12SocketFactory extends SSLSocketFactory {

    /**
     * Every socket is actually created by this factory, and its cipher-suite defaults are reported
     * unchanged.
     */
    public final SSLSocketFactory delegate;

    public Tls12SocketFactory(SSLSocketFactory base) {
        this.delegate = base;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(final Socket s, final String host, final int port, final boolean autoClose) throws IOException {
        // The layered overload wraps an existing socket s. autoClose is passed to the delegate,
        // which decides whether closing the result also closes s.
        return enableTls12(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(final String host, final int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(final String host, final int port, final InetAddress localHost, final int localPort) throws IOException {
        return enableTls12(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(final InetAddress host, final int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(final InetAddress address, final int port,
                               final InetAddress localAddress, final int localPort) throws IOException {
        return enableTls12(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * setEnabledProtocols replaces the whole enabled list, so TLSv1.2 becomes the only protocol
     * offered. A plain Socket, or null, is returned untouched. If the platform does not support
     * TLSv1.2, SSLSocket throws IllegalArgumentException.
     */
    public final Socket enableTls12(Socket socket) throws IOException {
        if (socket != null && (socket instanceof SSLSocket)) {
            ((SSLSocket) socket).setEnabledProtocols(new String[] {"TLSv1.2"});
        }
        return socket;
    }
}
