package io.fenmedor.services.tests.repository.api.models

import com.google.gson.annotations.SerializedName

import io.fenmedor.services.tests.repository.models.TestPaper

/**
 * Gson fills this from the query's field, fetchTestPaper.
 */
data class FetchTestPaperResponse(
    @SerializedName("fetchTestPaper") val fetchTestPaper: TestPaper
)
