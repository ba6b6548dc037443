/*
 * Copies a nullable PDF record into mutable fields; a null record or field becomes an empty
 * string, or -1 for position.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.PDF

class PdfModel(model: PDF?) {
    var id: String = model?.id ?: ""
    var pdfUrl: String = model?.pdfUrl ?: ""
    var year: String = model?.year ?: ""
    var name: String = model?.name ?: ""
    var position: Int = model?.position ?: -1
    var pastPaperPdfId: String = model?.pastPaperPdfId ?: ""
}
