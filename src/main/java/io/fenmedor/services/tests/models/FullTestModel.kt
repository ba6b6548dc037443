/*
 * Wraps a FullTest's id together with the image and color of its type, both null when that type is
 * absent.
 */
package io.fenmedor.services.tests.models

import com.amplifyframework.datastore.generated.model.FullTest

data class FullTestModel(
    val id: String,
    val image: String? = null,
    val color: String? = null
) {
    constructor(model: FullTest) : this(
        id = model.id,
        image = model.fullTestType?.image,
        color = model.fullTestType?.color
    )
}
