// Stand-in for Firebase's shared executors: background (a), blocking (b) and lightweight (c).
package com.google.firebase.concurrent;

import componentsupport.LazyValue;
import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    private static final int CORES = Runtime.getRuntime().availableProcessors();
    public static final LazyValue a = new LazyValue(() -> Executors.newFixedThreadPool(Math.max(2, CORES)));
    public static final LazyValue b = new LazyValue(Executors::newCachedThreadPool);
    public static final LazyValue c = new LazyValue(() -> Executors.newFixedThreadPool(CORES));
}
