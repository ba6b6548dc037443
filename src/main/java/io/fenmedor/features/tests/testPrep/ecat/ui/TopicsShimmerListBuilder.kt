package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.foundation.lazy.LazyListScope

private object TopicsShimmerListBuilder : LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Always ten placeholder rows, each drawn by the same shared lambda.
        scope.items(10, itemContent = `ComposableSingletons$EcatGrandTestRouteKt`.`lambda-2`)
    }
}
