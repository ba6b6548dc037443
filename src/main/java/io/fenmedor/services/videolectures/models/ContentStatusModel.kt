/*
 * Maps backend content status onto an app-side enum.
 */
package io.fenmedor.services.videolectures.models

import com.amplifyframework.datastore.generated.model.ContentStatus

enum class ContentStatusModel {
    COMPLETE,
    INCOMPLETE,
    DISCONTINUED,
    ;

    companion object {
        /**
         * Any status other than COMPLETE or INCOMPLETE, including values added later, becomes
         * DISCONTINUED.
         */
        fun toModel(availability: ContentStatus) = when (availability) {
            ContentStatus.COMPLETE -> COMPLETE
            ContentStatus.INCOMPLETE -> INCOMPLETE
            else -> DISCONTINUED
        }
    }
}
