/*
 * Draws one cell of a lazy grid of attempted test results by reading the model at the given index
 * and showing it as an EcatScoreCard in the model's state color, with the click callback passed
 * straight through. Before drawing, it records in its dirty bits whether the scope and the index
 * changed. It then merges those bits with the caller's outerDirty bits to form the card's changed
 * value.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import io.fenmedor.features.tests.models.AttemptedPastPaperTestTypeModel

internal class EcatScoreSubjectGridItem(
    private val items: List<AttemptedPastPaperTestTypeModel>,
    private val onResultCardClick: (AttemptedPastPaperTestTypeModel) -> Unit,
    private val outerDirty: Int,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "C424@18380L26:LazyGridDsl.kt#7791vq")
        var dirty = changed
        // The scope bits under 0x0e and the index bits under 0x70 are filled in only when the
        // caller left them zero: 0x04 or 0x20 if the composer reports a change, and 0x02 or 0x10
        // if it does not.
        if (dirty and 0x0e == 0) {
            dirty = dirty or if (composer.changed(scope)) 0x04 else 0x02
        }
        if (dirty and 0x70 == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // Skip when neither the scope nor the index changed.
        if (dirty and 0x2db == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1229287273,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:423)",
                )
            }
            // An index outside items throws here before anything is drawn.
            val model = items[index]
            // Worked example for changed: if dirty is 0x12 and outerDirty is 0x100, then 0x12 shr
            // 3 and 0x0e gives 0x02, or 0x200 gives 0x202, and 0x100 shl 3 adds 0x800, for a total
            // of 0xA02.
            EcatScoreCard(
                number = index,
                containerColor = model.getStateColor(),
                model = model,
                onCardClick = onResultCardClick,
                composer = composer,
                changed =
                    (((dirty and 0x70) or (dirty and 0x0e)) shr 3 and 0x0e or 0x200) or
                        (outerDirty shl 3 and 0x1c00),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
