/*
 * Rebuilds the Glide image-loading singleton with a 20 MB memory cache and a 200 MB disk cache
 * named "Glide_images" in the app's internal cache directory; the work runs when the RxJava
 * observable is subscribed, and any exception is printed and swallowed.
 */
package com.jaldalix.life360.locationtracker.findmykids.application;

import android.content.Context;

import com.bumptech.glide.GeneratedAppGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class GlideCacheInitializer implements ObservableOnSubscribe<Object> {
    private final Context context;

    GlideCacheInitializer(Context context) {
        this.context = context;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) throws Exception {
        try {
            GlideBuilder builder = new GlideBuilder();
            // 20 * 1024 * 1024 = 20,971,520 bytes of decoded resources kept in LRU order.
            LruResourceCache lruResourceCache = new LruResourceCache(20 * 1024 * 1024);
            builder.memoryCache = lruResourceCache;
            InternalCacheDiskCacheFactory internalCacheDiskCacheFactory = new InternalCacheDiskCacheFactory(200 * 1024 * 1024, context, "Glide_images");
            builder.diskCacheFactory = internalCacheDiskCacheFactory;
            GeneratedAppGlideModule glideModule = Glide.getAnnotationGeneratedGlideModules(context);
            // Locking on Glide.class keeps the teardown and re-initialization from interleaving
            // with other Glide setup that locks the same class.
            synchronized (Glide.class) {
                if (Glide.glide != null) {
                    // An existing instance is released first so the new caches replace it.
                    Glide.tearDown();
                }
                Glide.initializeGlide(context, builder, glideModule);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
