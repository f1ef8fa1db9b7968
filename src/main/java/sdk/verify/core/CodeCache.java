/*
 * Process-wide holder for one map from string keys to integer lists, created on the first
 * getInstance call.
 */
package sdk.verify.core;

import java.util.HashMap;
import java.util.List;
import sdk.verify.logging.spi.LogTarget;

/**
 * @描述 缓存类
 */
public class CodeCache implements LogTarget {

    /**
     * Built under a lock on the class, with a second null check inside the lock so that concurrent
     * first calls create one object.
     */
    private static CodeCache instance;
    private HashMap<String, List<Integer>> codes;

    private CodeCache() {
    }

    public static CodeCache getInstance() {
        if (instance == null) {
            synchronized (CodeCache.class) {
                if (instance == null) {
                    instance = new CodeCache();
                }
            }
        }
        return instance;
    }

    public HashMap<String, List<Integer>> getCodes() {
        return codes;
    }

    /**
     * Stores the caller's map by reference, so later changes to that map show through getCodes,
     * which returns null until this is called.
     */
    public void setCodes(HashMap<String, List<Integer>> codes) {
        this.codes = codes;
    }
}
