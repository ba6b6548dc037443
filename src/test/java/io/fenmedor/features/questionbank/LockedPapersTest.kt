package io.fenmedor.features.questionbank

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.fenmedor.R
import io.fenmedor.features.questionbank.ui.subviews.PdfsListRVAdapter
import io.fenmedor.features.questionbank.ui.subviews.QuestionBankTopicsListRVAdapter
import io.fenmedor.services.academics.models.PdfModel
import io.fenmedor.services.academics.models.QuestionBankTopicModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockedPapersTest {
    private val opened = mutableListOf<String>()
    private var lockedTaps = 0

    private fun rows(adapter: RecyclerView.Adapter<*>): List<View> {
        val list = RecyclerView(ApplicationProvider.getApplicationContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            layoutParams = FrameLayout.LayoutParams(1000, 5000)
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 5000)
        }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun pdf(year: String) = PdfModel(null).apply { id = year; this.year = year }

    @Test
    fun unboughtPaperOpensOnlyItsFirstPdfAndLocksTheRest() {
        val rows = rows(PdfsListRVAdapter(false, listOf(pdf("2021"), pdf("2022"), pdf("2023")), { opened += it.id }) { lockedTaps++ })
        rows.forEach { it.performClick() }
        assertEquals(listOf("2021"), opened)
        assertEquals(2, lockedTaps)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.ivIconLock)!!.visibility })
    }

    @Test
    fun boughtQuestionBankOpensEveryTopic() {
        val topics = listOf(QuestionBankTopicModel("t1", "Cells", 1), QuestionBankTopicModel("t2", "Genetics", 2))
        val rows = rows(QuestionBankTopicsListRVAdapter(true, topics, { opened += it.id }) { lockedTaps++ })
        rows.forEach { it.performClick() }
        assertEquals(listOf("t1", "t2"), opened)
        assertEquals(0, lockedTaps)
    }
}
