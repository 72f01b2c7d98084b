/*
 * Creates one shared VariantHandler and one VariantCallback, both with variant 22, at class
 * initialization.
 */
package resources;

import callbacks.VariantCallback;

import handlers.VariantHandler;

public abstract class ResourceHolder {
    public static final VariantHandler FIRST_STATIC_HOLDER = new VariantHandler(22);
    public static final VariantCallback SECOND_STATIC_HOLDER = new VariantCallback(22);
}
