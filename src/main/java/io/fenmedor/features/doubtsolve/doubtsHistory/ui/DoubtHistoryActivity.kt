/*
 * Shows the doubt history as two tabs in a view pager, plus a Compose overlay that draws the
 * rename and confirmation popups. showRenamePopup and showGeneralConfirmation only push state into
 * PopupState. The Compose view observes that live data and renders whatever is set, and each popup
 * callback hides it again. In onCreate the starting tab is read from the intent before
 * setViewPager runs, because setViewPager selects that tab at its end.
 */
package io.fenmedor.features.doubtsolve.doubtsHistory.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.R
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.ui.adapters.DashboardBottomNavAdapter
import io.fenmedor.core.ui.popup.DoubleButtonPopupState
import io.fenmedor.core.ui.popup.GeneralPopup
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.databinding.ActivityDoubtSolveHistoryBinding
import io.fenmedor.features.doubtsolve.subViews.SaveDoubtPopup
import io.fenmedor.features.doubtsolve.subViews.SaveDoubtPopupState
import io.fenmedor.features.doubtsolve.ui.DoubtSolveUIViewModel

@AndroidEntryPoint
class DoubtHistoryActivity : Hilt_DoubtHistoryActivity() {
    private val viewModel: DoubtSolveUIViewModel by viewModels()
    /**
     * Inflated on first access, which happens in onCreate when setContentView needs the root.
     */
    private val binding by lazy {
        ActivityDoubtSolveHistoryBinding.inflate(layoutInflater)
    }
    private var bottomNavAdapter: DashboardBottomNavAdapter? = null
    /**
     * Index of the selected tab. It starts from the intent extra and is then kept in step with
     * user selection.
     */
    private var currentTab = 0

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        setContentView(binding.root)

        addCommonViews(binding.root, this)

        // Defaults to 0, the Solved tab, when the extra is absent.
        currentTab = intent.getIntExtra("selectedTabIndex", 0)


        setListeners()

        setViewPager()

        setComposeView()
        viewModel.onDoubtHistoryScreenEvent()
    }

    private fun setComposeView() {
        binding.composeView.apply {
            // Keeps the composition alive until the hosting view tree's lifecycle is destroyed, so
            // the popups survive view detach and reattach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // A null value means no popup is requested, so nothing is composed.
                val data by PopupState.saveDoubtPopupLiveData().observeAsState(null)
                data?.let { SaveDoubtPopup(it) }
                val isDoublePopupVisible by PopupState.generalPopupStateLiveData().observeAsState(null)

                isDoublePopupVisible?.let { GeneralPopup(it) }
            }
        }

    }

    /**
     * The entered name is prefilled. Confirming hands the edited name to callback and then hides
     * the popup, while dismissing only hides it.
     */
    fun showRenamePopup(name: String, callback: (String) -> Unit) =
            PopupState.showSaveDoubtPopup(
                    SaveDoubtPopupState(
                            getString(R.string.renameDoubt),
                            visible = true,
                            name = name,
                            onClick = {
                                callback(it.name)
                                PopupState.hideSaveDoubtPopup()
                            },
                            onDismiss = {
                                PopupState.hideSaveDoubtPopup()
                            }
                    )
            )

    /**
     * Each button runs its own callback before hiding the popup. Dismissing hides it without
     * calling either callback.
     */
    fun showGeneralConfirmation(title: String, description: String, positiveCallback: () -> Unit, negativeCallback: () -> Unit) {
        val popupState = DoubleButtonPopupState(
                title = title,
                visible = true,
                description = description,
                onDismiss = { PopupState.hideGeneralPopup(it) },
                onPositiveButtonClick = {
                    positiveCallback()
                    PopupState.hideGeneralPopup(it)
                },
                onNegativeButtonClick = {
                    negativeCallback()
                    PopupState.hideGeneralPopup(it)
                },
        )
        PopupState.showGeneralPopup(popupState)
    }


    private fun setListeners() {
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        bottomNavAdapter = null
    }

    private fun setViewPager() {
        val solvedDoubtsFragment = SolvedDoubtsFragment.newInstance()
        val starredDoubtsFragment = StarredDoubtsFragment.newInstance(false)
        // The order of the titles must match the addFragment calls below: index 0 is Solved and
        // index 1 is Saved.
        val fragmentTitles: List<String> = listOf("Solved", "Saved")
        bottomNavAdapter = DashboardBottomNavAdapter(
                supportFragmentManager,
                fragmentTitles
        )

        bottomNavAdapter?.addFragment(solvedDoubtsFragment)
        bottomNavAdapter?.addFragment(starredDoubtsFragment)

        binding.viewpager.adapter = bottomNavAdapter
        // With two fragments this gives 1, so the other tab stays loaded. It must run after both
        // addFragment calls, or the count would be lower.
        binding.viewpager.offscreenPageLimit = bottomNavAdapter!!.count - 1
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to index 0.
                currentTab = tab?.position?:0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // An index out of range gives a null tab, and then no selection is made.
        val tab = binding.tabLayout.getTabAt(currentTab)
        tab?.select()
    }


}
