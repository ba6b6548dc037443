/*
 * Observes responses to a scoreboard request. A success passes its data to
 * showScoreboardBottomSheet. An error only logs its message under the onShowScoreboardBottomSheet
 * tag. A loading state does nothing.
 */
package io.fenmedor.features.tests.testPrep.ecat.ui

import androidx.lifecycle.Observer
import io.fenmedor.core.RequestResponse
import io.fenmedor.core.extensions.printLog
import io.fenmedor.features.tests.testPrep.ecat.EcatScoreboardModel

private object ScoreboardResponseObserver : Observer<RequestResponse<EcatScoreboardModel>> {
    override fun onChanged(response: RequestResponse<EcatScoreboardModel>) {
        when (response) {
            is RequestResponse.Success -> showScoreboardBottomSheet(response.data)
            is RequestResponse.Error -> printLog("onShowScoreboardBottomSheet", response.message)
            is RequestResponse.Loading -> {}
        }
    }
}
