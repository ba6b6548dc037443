/*
 * Wraps a nullable PastPaperPrice; a null record or null field yields "50".
 */
package io.fenmedor.services.academics.models

import com.amplifyframework.datastore.generated.model.PastPaperPrice

class PastPaperPriceModel(model: PastPaperPrice?) {
    var price: String = model?.price ?: "50"
    var oldPrice: String = model?.oldPrice ?: "50"
}
