package io.fenmedor.services.tests.repository.api.models

import com.google.gson.annotations.SerializedName

import io.fenmedor.services.tests.repository.models.TestPaper

/**
 * Gson fills this from the JSON key fetchFullTestPaper, not from the property name.
 */
internal data class FetchTestPaperResponse(
    @SerializedName("fetchFullTestPaper") val fetchTestPaper: TestPaper
)
