/*
 * Adapts a list of TestTopicModel items into a row renderer for a lazy list. The list calls the
 * instance with its item scope and an index, and it draws the matching topic with
 * EcatTestTopicItem, handing the clicked model back through onItemClick.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.fenmedor.core.extensions.orDefault
import io.fenmedor.services.academics.models.AvailabilityModel
import io.fenmedor.services.tests.models.TestTopicModel

class TopicsListItemContent(
	private val items: List<TestTopicModel>,
	private val onItemClick: (TestTopicModel) -> Unit
) {

	@OptIn(ExperimentalFoundationApi::class)
	@Composable
	operator fun invoke(scope: LazyItemScope, idx: Int) {
		// idx must fall within items, because an index outside the list throws.
		val item = items[idx]
		// isComingSoon is true only for COMING_SOON availability. A null questionCount still
		// yields a label through orDefault, and placement changes animate over 300 ms.
		EcatTestTopicItem(
			modifier = with(scope) { Modifier.animateItemPlacement(animationSpec = tween(durationMillis = 300)) },
			name = item.name,
			progress = item.progress,
			isComingSoon = item.availability == AvailabilityModel.COMING_SOON,
			position = item.position,
			isLocked = item.isLocked,
			sectionCountString = "${
				item.questionCount.orDefault()
			} questions",
			onItemClick = { onItemClick(item) }
		)
	}
}
