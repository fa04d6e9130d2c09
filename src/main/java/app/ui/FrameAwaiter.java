package app.ui;

/** One awaiter of a frame clock: a runs on the frame, b resumes with its result. */
public final class FrameAwaiter {
    public final D4.c_2 a;
    public final kotlin.coroutines.Continuation b;

    public FrameAwaiter(D4.c_2 onFrame, kotlin.coroutines.Continuation continuation) {
        this.a = onFrame;
        this.b = continuation;
    }
}
