/*
 * Holds two unrelated Callable bodies behind one class, choosing one by mode. Mode 0 runs a
 * wrapped Callable while the current thread temporarily carries a name obtained from a Supplier.
 * Any other mode writes the string form of a config container to the file owned by the cache
 * client's storage client, then returns null.
 */
package com.jaldalix.life360.locationtracker.findmykids;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.FileOutputStream;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int mode;
    public final Object target;
    public final Object argument;

    public CallableTask(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (this.mode) {
            case 0:
                Supplier supplier = (Supplier) this.target;
                Callable callable = (Callable) this.argument;
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                // The new name is taken from the supplier before the wrapped call starts. The
                // returned boolean decides whether the finally block puts the saved original name
                // back, and it does so even when the wrapped call throws.
                boolean renamed = Callables.a((String) supplier.get(), currentThread);
                try {
                    return callable.call();
                } finally {
                    if (renamed) {
                        Callables.a(name, currentThread);
                    }
                }
            default:
                ConfigCacheClient configCacheClient = (ConfigCacheClient) this.target;
                ConfigContainer configContainer = (ConfigContainer) this.argument;
                ConfigStorageClient storageClient = configCacheClient.b;
                // Locking on the storage client makes this write exclusive with any other code
                // synchronized on the same client object. The text is encoded as UTF-8, and the
                // stream is closed in finally even when the write throws.
                synchronized (storageClient) {
                    FileOutputStream openFileOutput = storageClient.a.openFileOutput(storageClient.b, 0);
                    try {
                        openFileOutput.write(configContainer.toString().getBytes("UTF-8"));
                    } finally {
                        openFileOutput.close();
                    }
                }
                return null;
        }
    }
}
