/*
 * Copies a possibly null DataStore resource grade into mutable fields, defaulting missing values
 * to empty text or zero.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.ResourceGrade

class ResourceGradeModel(model: ResourceGrade?) {
    var id = model?.id ?: ""
    var name = model?.name ?: ""
    var position = model?.position ?: 0
}
