package foundation.text

import u.v_2

/**
 * Runs the long-press drag gesture detection on a pointer input scope,
 * reporting to the controller's long-press drag observer.
 */
internal class LongPressDragCollector(
    private val gestureState: c0.h_2
) {
    suspend fun collect(scope: i1.x_2) {
        // Read once, so all four callback wrappers below share the same observer for this run.
        val longPressDragObserver = gestureState.k

        v_2.b(
            scope,
            u.g_2(
                c0.f_2(longPressDragObserver),
                c0.d_2(longPressDragObserver),
                c0.e_2(longPressDragObserver),
                c0.g_2(longPressDragObserver),
                null
            )
        )
    }
}
