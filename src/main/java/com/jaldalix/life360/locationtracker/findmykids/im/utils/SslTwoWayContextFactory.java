/*
 * Holds one static SSLContext slot shared across this package.
 */
package com.jaldalix.life360.locationtracker.findmykids.im.utils;

import javax.net.ssl.SSLContext;

/**
 * @Description 双向证书
 */
public final class SslTwoWayContextFactory {



     /**
      * Nothing here assigns it, so it stays null until set.
      */
     public static SSLContext sslContext;

}
