/*
 * Three tests drive small coroutine pieces directly: ProcessingCollector writing to a state,
 * TransitionAction emitting on a shared flow according to its variant, and SmoothScrollCoroutine
 * reporting the scroll deltas it sends. Each runs under runBlocking, so every suspension finishes
 * before the assertions.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class KotlinFragmentsTest {
    @Test
    fun processingCollectorRunsTheActionOnTheWrappedState() = runBlocking {
        val source = StateFactory.create(0)
        ProcessingCollector({ scope -> scope.value = 42 }, source, 0).invoke(this)
        assertEquals(42, source.value)
    }

    private suspend fun CoroutineScope.emitted(variant: Int, payload: StoredEvent): StoredEvent {
        val events = MutableSharedFlow<StoredEvent>()
        // The collector starts first and yield lets it subscribe, because a MutableSharedFlow
        // without replay drops values emitted while no one collects.
        val first = async { events.take(1).toList().single() }
        yield()
        TransitionAction(EventOwner(events), payload, variant).run(this)
        return first.await()
    }

    @Test
    fun transitionActionEmitsByVariant() = runBlocking {
        val payload = object : StoredEvent {}
        // Variant 0 emits a BeginEvent, 2 the payload itself and 7 an EndEvent; with a null flow
        // and variant 1, run has to finish without throwing.
        assertTrue(emitted(0, payload) is BeginEvent)
        assertSame(payload, emitted(2, payload))
        assertTrue(emitted(7, payload) is EndEvent)
        TransitionAction(EventOwner(null), payload, 1).run(this)
    }

    private fun scroll(target: Float, input: ScrollController): List<Float> {
        val deltas = ArrayList<Float>()
        val position = FloatRef().apply { value = target }
        val animated = ObjectRef().apply { value = AnimatedValue(StateFactory.create(0f), 0f) }
        val event = ObjectRef().apply { value = input }
        runBlocking {
            // Each delta handed to the ScopeRef lambda is appended in order.
            SmoothScrollCoroutine(position, animated, event, 10f, ScrollHelper(), 4f, ScrollConfig())
                .run(ScopeRef { deltas.add(it) })
        }
        return deltas
    }

    @Test
    fun smoothScrollStepsThenAnimatesTheRest() {
        assertEquals(listOf(5f), scroll(5f, ScrollController(5f, false)))
        assertEquals(listOf(400f), scroll(400f, ScrollController(400f, true)))
        val started = System.nanoTime()
        val deltas = scroll(400f, ScrollController(400f, false))
        // The 400 case without the flag animates: it takes at least about 98 ms, starts with a
        // delta of 10, the value passed to the coroutine, and its deltas still sum to 400.
        assertTrue(System.nanoTime() - started >= 98_000_000L)
        assertEquals(10f, deltas[0])
        assertTrue(deltas.size > 2)
        assertEquals(400f, deltas.sum(), 0.01f)
    }
}
