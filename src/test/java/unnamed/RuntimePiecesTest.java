/*
 * Unit-tests small runtime helpers one at a time: a once-only continuation wrapper, channel and
 * shared-flow collectors driven by hand, suspend lambdas chosen by a kind number, a delayed task,
 * list and sequence helpers, and a concurrency default read from a system property. The Rec
 * continuation records every resumeWith value, so a test can tell whether a collect call finished,
 * stayed suspended or failed. Collect calls are driven on the test thread. Sends, emits, closes
 * and cancellations made after collect returns the suspended marker are expected to reach the
 * collector at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobCancellationException;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

public class RuntimePiecesTest {
    /**
     * The marker a suspending call returns in place of a value; tests compare it with assertSame
     * because it is a singleton.
     */
    private static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    /** Records what it is resumed with. */
    static final class Rec implements Continuation {
        /**
         * Results are kept in arrival order, so a list holding one Unit means the collect
         * completed exactly once.
         */
        final List<Object> got = new ArrayList<>();
        /**
         * Returned by callerContext; when it is a Job, a test can cancel the collector through its
         * context.
         */
        final CoroutineContext context;

        Rec(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext callerContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            got.add(result);
        }
    }

    @Test
    public void safeContinuationResumesOnce() {
        Rec rec = new Rec(EmptyCoroutineContext.INSTANCE);
        SafeContinuation safe = new SafeContinuation(rec);
        safe.resumeWith("v");
        // The second resume must throw with this exact message and must not reach the delegate,
        // which still holds only v.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> safe.resumeWith("w"));
        assertEquals("Already resumed", e.getMessage());
        assertEquals(Arrays.asList("v"), rec.got);
    }

    @Test
    public void channelCollectSuspendsWhenEmptyAndEndsWhenClosed() {
        ChannelBuffer buf = new ChannelBuffer();
        buf.send("a");
        buf.send("b");
        List<Object> seen = new ArrayList<>();
        Rec comp = new Rec(EmptyCoroutineContext.INSTANCE);
        // With two buffered items and no close, collect delivers a and b, then parks and returns
        // the marker; the completion is not resumed until close.
        Object out = ChannelFlowOwner.collect(new ChannelFlowOwner(buf), (v, c) -> seen.add(v), comp);
        assertSame(SUSPENDED, out);
        buf.send("c");
        assertEquals(Arrays.asList("a", "b", "c"), seen);
        assertTrue(comp.got.isEmpty());
        // Closing the buffer is what ends the collection, resuming comp once with Unit.
        buf.close();
        assertEquals(Arrays.asList(Unit.INSTANCE), comp.got);

        // A collector that suspends on "x" is resumed at label 2 and goes on with "y".
        ChannelBuffer xy = new ChannelBuffer();
        xy.send("x");
        xy.send("y");
        xy.close();
        List<Object> parked = new ArrayList<>();
        Rec done = new Rec(EmptyCoroutineContext.INSTANCE);
        FlowCollector slow = (v, c) -> {
            parked.add(v);
            // parked.add(c) always returns true, so it only records the continuation before
            // suspending on x; for y the lambda returns Unit.
            return v.equals("x") && parked.add(c) ? SUSPENDED : Unit.INSTANCE;
        };
        assertSame(SUSPENDED, ChannelFlowOwner.collect(new ChannelFlowOwner(xy), slow, done));
        // The continuation handed to the collector is the collect state machine itself, and label
        // 2 is the state it resumes in after an emit.
        SuspendContinuation c = (SuspendContinuation) parked.get(1);
        assertEquals(2, c.label);
        // Resuming it by hand carries the loop on to y and, because xy is already closed, finishes
        // the collect.
        c.resumeWith(Unit.INSTANCE);
        assertEquals("y", parked.get(2));
        assertEquals(Arrays.asList(Unit.INSTANCE), done.got);
    }

    @Test
    public void sharedFlowCollectEndsOnlyByCancellation() {
        FlowHost host = new FlowHost();
        host.emit(1);
        host.emit(2);
        // A fresh Job with no parent; as the completion's context it is the only thing that can
        // end this collect.
        CompletableJob job = JobKt.Job((Job) null);
        Rec comp = new Rec(job);
        List<Object> seen = new ArrayList<>();
        // Values emitted before collect (1 and 2) are replayed to the collector, and collect
        // registers exactly one slot on the host.
        assertSame(SUSPENDED, FlowHost.collect(host, (v, c) -> seen.add(v), comp));
        assertEquals(1, host.slots.size());
        host.emit(3);
        assertEquals(Arrays.asList(1, 2, 3), seen);
        assertTrue(comp.got.isEmpty());
        // After cancellation the next emit is not delivered; comp receives a Result.Failure
        // carrying JobCancellationException and the slot is released.
        job.cancel(null);
        host.emit(4);
        assertEquals(Arrays.asList(1, 2, 3), seen);
        assertTrue(((Result.Failure) comp.got.get(0)).exception instanceof JobCancellationException);
        assertEquals(0, host.slots.size());
    }

    @Test
    public void stateCheckLambdaKinds() {
        Rec k = new Rec(EmptyCoroutineContext.INSTANCE);
        // The last argument picks the check: kind 0 is true only for the ShutDown event, kind 1 is
        // false for the START command and true for null.
        StateCheckLambda shutDown = new StateCheckLambda(2, null, 0);
        assertEquals(true, shutDown.invoke(ServiceEvent.ShutDown, k));
        assertEquals(false, shutDown.invoke(null, k));
        StateCheckLambda notStart = new StateCheckLambda(2, null, 1);
        assertEquals(false, notStart.invoke(ServiceCommand.START, k));
        assertEquals(true, notStart.invoke(null, k));
        RuntimeException x = new RuntimeException("x");
        // create returns a new instance bound to the argument; a failed Result passed to
        // invokeSuspend is rethrown as the same exception object.
        StateCheckLambda fresh = (StateCheckLambda) shutDown.create(k, ServiceEvent.ShutDown);
        assertSame(x, assertThrows(RuntimeException.class, () -> fresh.invokeSuspend(ResultKt.createFailure(x))));
    }

    @Test
    public void cancellableActionRethrowsWhatTheOwnerThrows() {
        IllegalStateException stop = new IllegalStateException("stop");
        assertSame(stop, assertThrows(IllegalStateException.class, () -> new CancellableAction(() -> {
            throw stop;
        }).run()));
        // Even when the action returns normally, run never completes normally and throws
        // KotlinNothingValueException.
        assertThrows(KotlinNothingValueException.class, () -> new CancellableAction(() -> { }).run());
    }

    @Test
    public void delayedTaskRunsItsBlock() {
        int[] runs = {0};
        DelayedRunnableTask task = new DelayedRunnableTask(5L, new Runnable() {
            @Override
            public void run() {
                runs[0]++;
            }

            @Override
            public String toString() {
                return "T";
            }
        });
        task.run();
        assertEquals(1, runs[0]);
        // toString puts the delay in nanos ahead of the wrapped block's own text.
        assertEquals("Delayed[nanos=5]T", task.toString());
    }

    @Test
    public void removedNodeText() {
        LinkedListNode n1 = new LinkedListNode() {
            @Override
            public String toString() {
                return "N1";
            }
        };
        assertEquals("Removed[N1]", new RemovedNode(n1).toString());
    }

    @Test
    public void enumEntriesListView() {
        EnumEntries entries = new EnumEntries(Thread.State.values());
        assertEquals(6, entries.size());
        assertEquals(Thread.State.BLOCKED, entries.get(2));
        // Thread.State has six constants, so index 6 is the first out of range, and the message
        // reports both the index and the size.
        assertEquals("index: 6, size: 6", assertThrows(IndexOutOfBoundsException.class, () -> entries.get(6)).getMessage());
        assertTrue(entries.contains(Thread.State.WAITING));
        // contains and indexOf accept any object; a constant of another enum gives false and -1
        // rather than an error.
        assertFalse(entries.contains(TimeUnit.SECONDS));
        assertEquals(5, entries.indexOf(Thread.State.TERMINATED));
        assertEquals(-1, entries.indexOf(TimeUnit.DAYS));
        assertEquals("[NEW, RUNNABLE, BLOCKED, WAITING, TIMED_WAITING, TERMINATED]", entries.toString());
    }

    @Test
    public void sequenceToList() {
        // An empty sequence yields the shared empty list, one element an unmodifiable list, and
        // several elements a plain ArrayList.
        assertSame(EmptyList.INSTANCE, CollectionHelpers.toList(() -> Collections.emptyIterator()));
        List one = CollectionHelpers.toList(() -> Arrays.asList("a").iterator());
        assertEquals(Arrays.asList("a"), one);
        assertThrows(UnsupportedOperationException.class, () -> one.add("b"));
        List three = CollectionHelpers.toList(() -> Arrays.asList("a", "b", "c").iterator());
        assertEquals(new ArrayList<>(Arrays.asList("a", "b", "c")), three);
        assertEquals(ArrayList.class, three.getClass());
    }

    @Test
    public void flowConcurrencyReadsItsProperty() throws Exception {
        // With the property unset the default is 16; each call loads the class afresh, so its
        // static initializer reads the property again.
        assertEquals(16, concurrency(null));
        assertEquals(4, concurrency("4"));
        // 0 lies outside 1..Int.MAX_VALUE, so the static initializer throws, and class loading
        // surfaces that as ExceptionInInitializerError.
        ExceptionInInitializerError e = assertThrows(ExceptionInInitializerError.class, () -> concurrency("0"));
        assertEquals("System property 'kotlinx.coroutines.flow.defaultConcurrency' should be in range "
                + "1..2147483647, but is '0'", e.getCause().getMessage());
    }

    /** Initializes FlowConcurrency afresh, in its own class loader, with the property set to value. */
    private static int concurrency(String value) throws Exception {
        String key = "kotlinx.coroutines.flow.defaultConcurrency";
        if (value != null) {
            System.setProperty(key, value);
        }
        // The parent loader is null, so only these three code locations are visible and the
        // already loaded FlowConcurrency is not reused; the Kotlin stdlib and kotlinx.coroutines
        // locations supply its dependencies.
        URL[] path = {where(FlowConcurrency.class), where(Unit.class), where(Job.class)};
        try (URLClassLoader loader = new URLClassLoader(path, null)) {
            return Class.forName("unnamed.FlowConcurrency", true, loader).getField("defaultConcurrency").getInt(null);
        } finally {
            // Cleared in finally so that a bad value does not leak into later tests.
            System.clearProperty(key);
        }
    }

    private static URL where(Class<?> type) {
        // The code source location is the jar or class directory the type was loaded from.
        return type.getProtectionDomain().getCodeSource().getLocation();
    }
}
