package io.fenmedor.features.videolectures.testprep.lectures.mdcat.ui

internal class LectureSubjectsItemContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // Items carry no content type; the item is only read.
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
