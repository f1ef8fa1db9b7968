/*
 * Keeps key–value pairs in a linked list ordered from most to least recently used, each counted
 * with an integer weight against a total budget. put adds at the front, and put, get and
 * evictOlderThan trim from the back until the summed weight fits, calling the eviction listener
 * for each removed pair. get searches linearly and moves a hit to the front with a fresh
 * timestamp, so the back holds the entry touched longest ago. Each put, get and eviction locks on
 * the cache and calls the listener while holding that lock.
 */
package pager.widget;

import app.logging.Logger;
import java.util.LinkedList;

public class LruCache<K, V> {
    /**
     * Front is the most recently put or read entry; eviction removes from the back.
     */
    private LinkedList<LruCache<K, V>.Entry<K, V>> entries;
    /**
     * size is the sum of the weights held; a maxSize of zero or less makes every call a no-op
     * returning false or null.
     */
    private int maxSize, size;
    private EvictionListener<K, V> evictionListener;
    
    public LruCache(int maxSize) {
        this.maxSize = maxSize;
        
        this.entries = new LinkedList<LruCache<K, V>.Entry<K, V>>();
    }
    
    public synchronized int getSize() {
        return this.size;
    }    
    
    public void setEvictionListener(EvictionListener<K, V> evictionListener) {
        this.evictionListener = evictionListener;
    }
    
    /**
     * Inserts a new entry even when the key is already present; get finds the newer one first
     * because it sits nearer the front. Exceptions, including any thrown by the listener, are
     * logged and reported as false.
     */
    public boolean put(K key, V value, int itemSize) {
        synchronized (this) {
            if (this.entries == null || this.maxSize <= 0) return false;
            
            LruCache<K, V>.Entry<K, V> entry = null;
            try {
                
                entry = new Entry<K, V>();
                entry.key = key;
                entry.value = value;
                entry.timestamp = System.currentTimeMillis();
                entry.weight = itemSize;
                
                this.entries.add(0, entry);
                
                this.size = this.size + entry.weight;
                
                // Example: maxSize 10, size 9, put of weight 3 gives 12; removing a back entry of
                // weight 2 leaves 10 and the loop stops. An item heavier than maxSize evicts
                // everything, itself last, and put still returns true.
                while (this.size > this.maxSize) {
                    entry = this.entries.removeLast();
                    
                    if (entry != null) {
                        this.size = this.size - entry.weight;
                        
                        if (this.evictionListener != null) {
                            this.evictionListener.onEvicted(entry.key, entry.value);
                        }
                    }
                    
                }    
                
                return true;
                
            } catch (Throwable tr) {
                Logger.getInstance().logException(tr);
                return false;
            }
            
            
        } //synchronized
    }
    
    /**
     * Weight 1 per item makes maxSize a count of entries.
     */
    public synchronized boolean put(K key, V value) {
        return put(key, value, 1);
    }
    
    public V get(K key) {
        synchronized (this) {
            if (this.entries == null || this.maxSize <= 0) return null;

            Entry<K, V> entry = null;
            try {

                while (this.size > this.maxSize) {

                    entry = this.entries.removeLast();
                    if (entry != null) {
                        this.size = this.size - entry.weight;

                        if (this.evictionListener != null) {
                            this.evictionListener.onEvicted(entry.key, entry.value);
                        }
                    }

                } //while

                entry = null;

                for (LruCache<K, V>.Entry<K, V> candidate : this.entries) {
                    // Null keys match only null keys; otherwise equals decides.
                    if (candidate != null && ((key == null && candidate.key == null) || (key != null && key.equals(candidate.key)))) {
                        entry = candidate;
                        break;
                    }
                }

                if (entry != null) {
                    // Move the entry to the front
                    this.entries.remove(entry);
                    // Relinking at the front is what keeps the least recently used entries at the
                    // back for eviction.
                    this.entries.add(0, entry);
                    entry.timestamp = System.currentTimeMillis();
                    return entry.value;
                } else {
                    return null;
                }

            } catch (Throwable tr) {
                Logger.getInstance().logException(tr);
                return null;
            }

        }
    }

    /**
     * Without a listener the list is simply cleared; with one, entries are removed from the back,
     * oldest first, so each is reported. size is zeroed in both cases.
     */
    public void evictAll() {
        synchronized (this) {
            if (this.entries == null || this.maxSize <= 0) return;            
                       
            if (this.evictionListener == null) {
                this.entries.clear();
            } else {            
                LruCache<K, V>.Entry<K, V> entry = null;
                while (this.entries.size() > 0) {
                    entry = this.entries.removeLast();

                    if (entry != null) {
                        this.size = this.size - entry.weight;

                        if (this.evictionListener != null) {
                            this.evictionListener.onEvicted(entry.key, entry.value);
                        }
                    }
                }
            }
            
            this.size = 0;
            
        }
    }

    public void evictOlderThan(long timestamp) {
        synchronized (this) {
            if (this.entries == null || this.maxSize <= 0) return;
            Entry<K, V> entry = null;
            // Evict out of date items
            for (int i = this.entries.size() - 1; i >= 0; i--) {
                // Walking indices from the end means removing at i never shifts the entries still
                // to be visited. Only timestamps strictly before the cutoff are removed.
                if (this.entries.get(i).timestamp < timestamp) {
                    entry = this.entries.remove(i);
                    if (entry != null) {
                        this.size = this.size - entry.weight;
                        if (this.evictionListener != null) {
                            this.evictionListener.onEvicted(entry.key, entry.value);
                        }
                    }
                }
            }
            // Enforce the size limit
            while (this.size > this.maxSize) {
                entry = this.entries.removeLast();
                if (entry != null) {
                    this.size = this.size - entry.weight;
                    if (this.evictionListener != null) {
                        this.evictionListener.onEvicted(entry.key, entry.value);
                    }
                }
            }
        }
    }
    
    /**
     * weight is the caller's itemSize; timestamp is the millisecond time of the last put or
     * successful get.
     */
    private class Entry<K, V> {
        public K key;
        public V value;
        private int weight;
        private long timestamp;
    }
    
    /**
     * Called once per removed pair, with the cache lock held.
     */
    public interface EvictionListener<K, V> {
        public void onEvicted(K key, V value);
    }
}
