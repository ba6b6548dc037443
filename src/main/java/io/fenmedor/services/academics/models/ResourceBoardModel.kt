/*
 * Copies a possibly null DataStore resource board into mutable fields, defaulting each missing
 * value to empty text or zero.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.ResourceBoard

class ResourceBoardModel(model: ResourceBoard?) {
    var id = model?.id ?: ""
    var name = model?.name ?: ""
    var type = model?.type ?: ""
    var icon = model?.icon ?: ""
    /**
     * A missing color falls back to a fixed hex literal, the same one ResourceSubjectModel uses.
     */
    var color = model?.color ?: "#5E85BC"
    var position = model?.position ?: 0
    var parentBoardId = model?.parentBoardId ?: ""
}
