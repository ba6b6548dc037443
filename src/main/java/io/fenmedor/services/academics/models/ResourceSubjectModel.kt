/*
 * Copies a possibly null DataStore resource subject into mutable fields. Its board is always
 * built, so a missing board becomes an all-default ResourceBoardModel.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.ResourceSubject

class ResourceSubjectModel(model: ResourceSubject?) {
    var id = model?.id ?: ""
    var name = model?.name ?: ""
    var icon = model?.icon ?: ""
    var color = model?.color ?: "#5E85BC"
    var board = ResourceBoardModel(model?.board)
    var grade = model?.grade ?: ""
}
