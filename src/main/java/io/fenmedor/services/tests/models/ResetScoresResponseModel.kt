/*
 * Wraps a ResetScoresResponse, turning a nullable success flag into a non-null Boolean through
 * orDefault.
 */
package io.fenmedor.services.tests.models

import io.fenmedor.core.extensions.orDefault
import io.fenmedor.services.tests.repository.api.models.ResetScoresResponse

class ResetScoresResponseModel(val success: Boolean) {
    constructor(model : ResetScoresResponse): this(
        success = model.success.orDefault()
    )
}
