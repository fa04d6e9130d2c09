package E0;

/** A text input session: a() tells whether it is still open, b takes the commands it sends. */
public final class E {
    public final Commands b;
    public boolean open = true;

    public E(Commands service) {
        this.b = service;
    }

    public boolean a() {
        return this.open;
    }

    /** Sends the field's new value to the platform input while the session is open; false once closed. */
    public boolean b(x_2 oldValue, x_2 newValue) {
        if (this.open) {
            this.b.a(newValue);
        }
        return this.open;
    }

    /** The input service side of a session: a(command) queues a command for the platform input. */
    public static final class Commands {
        public final java.util.ArrayDeque<Object> queue = new java.util.ArrayDeque<>();

        public void a(Object command) {
            this.queue.add(command);
        }
    }
}
