package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

/**
 * Per-thread value factory: variant 0 gives each thread a frame scheduler bound to that thread's
 * Looper, and any other variant gives the thread its own Random.
 */
public final class ThreadLocalProvider extends ThreadLocal {

    public final int variant;

    public ThreadLocalProvider(int variant) {
        this.variant = variant;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.variant) {
            case 0:
                // Reading the companion makes sure FrameDispatcher is initialized.
                Object companion = FrameDispatcher.Companion;
                final Choreographer choreographer = Choreographer.getInstance();
                final Looper looper = Looper.myLooper();
                FrameScheduler scheduler = null;
                // A scheduler needs the calling thread's Looper; a thread without one gets an
                // IllegalStateException instead of a dispatcher.
                if (looper != null) {
                    FrameDispatcher frameDispatcher =
                            new FrameDispatcher(choreographer, Handler.createAsync(looper));
                    scheduler = ArrayHashing.frameSchedulerFor(frameDispatcher,
                            frameDispatcher.frameCallback);
                } else {
                    throw new IllegalStateException("no Looper on this thread");
                }
                return scheduler;
            default:
                return new Random();
        }
    }
}
