package io.fenmedor.features.tests.testPrep.ecat.ui.subviews

import io.fenmedor.features.tests.models.AttemptedTestModel

class CompletedTestSubListContentType(
    private val items: List<AttemptedTestModel>
) : (Int) -> Any? {



    /**
     * Always returns null, so all sub list rows fall into one default content type.
     */
    override fun invoke(index: Int): Any? {
        // Out-of-range indexes still throw here, as with the key function.
        items[index]
        // Items of the sub list share no content type
        return null
    }


}
