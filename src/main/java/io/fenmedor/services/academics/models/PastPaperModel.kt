/*
 * Builds the app-side past paper model from a generated PastPaper datastore record. The secondary
 * constructor maps each nested record into its own model type: subject, board, grade, access,
 * price, PDFs, products and question banks.
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.ActiveStatus
import com.amplifyframework.datastore.generated.model.PastPaper
import io.fenmedor.services.monetization.models.ProductTypeModel
import io.fenmedor.services.monetization.models.ResourceAccessModel

data class PastPaperModel(
    val id: String,
    val name: String,
    val availabilityModel: AvailabilityModel,
    val year: String,
    var previewImage: String,
    val icon: String,
    val color: String,
    val category: String,
    val position: Int,
    val subject: ResourceSubjectModel?,
    val board: ResourceBoardModel?,
    val pdf: List<PdfModel>,
    val grade: ResourceGradeModel?,
    val access: ResourceAccessModel?,
    val price: PastPaperPriceModel?,
    val product: ProductTypeModel?,
    val questionBank: List<QuestionBankModel>
) {
    /**
     * A null isActive counts as ACTIVE, and a null previewImage becomes an empty string. Only the
     * first product is kept, so product is null when the list is empty. The PDF and question-bank
     * lists keep their source order. Subject, board, grade, access and price are always built as
     * wrapper objects here, so they are never null from this path even though their types allow
     * null.
     */
    constructor(model: PastPaper) : this(
        id = model.id,
        name = model.name,
        availabilityModel = AvailabilityModel.toAvailability(model.isActive ?: ActiveStatus.ACTIVE),
        year = model.year,
        previewImage = model.previewImage ?: "",
        icon = model.icon,
        color = model.color,
        category = model.category,
        position = model.position,
        subject = ResourceSubjectModel(model = model.subject),
        board = ResourceBoardModel(model = model.board),
        pdf = model.pdf.map { PdfModel(it) },
        grade = ResourceGradeModel(model = model.grade),
        access = ResourceAccessModel(model = model.access),
        price = PastPaperPriceModel(model.price),
        product = model.product.map { ProductTypeModel(it) }.firstOrNull(),
        questionBank = model.questionBank.map { QuestionBankModel(it) }
    )
}
