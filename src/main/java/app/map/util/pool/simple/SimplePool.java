/*
 * Fixed-capacity stack of reusable objects guarded by a private lock. acquire pops the most
 * recently released item and release pushes one back.
 */
package app.map.util.pool.simple;

public class SimplePool<T> {
    public int size;
    public final Object[] items;
    public final Object lock;

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxPoolSize];
        this.lock = new Object();
    }

    /**
     * Identity scan over the filled slots only. It takes no lock itself, and release calls it
     * while holding the lock.
     */
    public final boolean contains(T item) {
        for (int i = 0; i < this.size; i++) {
            if (this.items[i] == item) {
                return true;
            }
        }
        return false;
    }

    public T acquire() {
        synchronized (this.lock) {
            Object item = null;
            int count = this.size;
            if (count > 0) {
                // Takes from the top and nulls the slot so the pool keeps no reference to a
                // handed-out object. It returns null when the pool is empty.
                int last = count - 1;
                Object[] array = this.items;
                T element = (T) array[last];
                item = element;
                array[last] = null;
                this.size = count - 1;
            }
            return (T) item;
        }
    }

    public boolean release(T item) {
        synchronized (this.lock) {
            if (contains(item)) {
                throw new IllegalStateException("Already in the pool!");
            }
            int count = this.size;
            Object[] array = this.items;
            // When all maxPoolSize slots are used, the item is not stored and false is returned;
            // with size 32, a 33rd release with no acquire in between fails.
            if (count < array.length) {
                array[count] = item;
                this.size = count + 1;
                return true;
            }
            return false;
        }
    }
}
