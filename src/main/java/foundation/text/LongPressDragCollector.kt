package foundation.text

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress

/**
 * Runs the long-press drag gesture detection on a pointer input scope,
 * reporting to the controller's long-press drag observer.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class LongPressDragCollector(
    private val selectionManager: androidx.compose.foundation.text.selection.TextFieldSelectionManager
) {
    suspend fun collect(scope: androidx.compose.ui.input.pointer.PointerInputScope) {
        // Read once, so all four callback wrappers below share the same observer for this run.
        val longPressDragObserver = selectionManager.touchSelectionObserver

        scope.detectDragGesturesAfterLongPress(
            { longPressDragObserver.onStart(it) },
            { longPressDragObserver.onStop() },
            { longPressDragObserver.onCancel() },
            { _, offset -> longPressDragObserver.onDrag(offset) }
        )
    }
}
