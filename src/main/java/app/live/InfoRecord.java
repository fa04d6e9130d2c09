package app.live;

/**
 * A pooled record: a holds the flag bits (4 = b set, 8 = c set), b and c the callbacks. Records are
 * taken from the pool d by a() and handed back with d.m(record) once reset.
 */
public final class InfoRecord {
    public static final Pool d = new Pool(20);

    public int a;
    public A2.J_2 b;
    public A2.J_2 c;

    public static InfoRecord a() {
        InfoRecord record = (InfoRecord) d.a();
        return record == null ? new InfoRecord() : record;
    }

    /** A fixed-size pool of released records. */
    public static final class Pool {
        private final Object[] items;
        private int size;

        public Pool(int capacity) {
            this.items = new Object[capacity];
        }

        public synchronized Object a() {
            if (this.size == 0) {
                return null;
            }
            this.size--;
            Object item = this.items[this.size];
            this.items[this.size] = null;
            return item;
        }

        public synchronized boolean m(Object item) {
            for (int i = 0; i < this.size; i++) {
                if (this.items[i] == item) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            if (this.size >= this.items.length) {
                return false;
            }
            this.items[this.size] = item;
            this.size++;
            return true;
        }
    }
}
