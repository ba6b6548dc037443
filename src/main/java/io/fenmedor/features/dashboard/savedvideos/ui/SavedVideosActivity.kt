/*
 * Shows saved content in two tabs: bookmarked video lectures and starred doubts, in a ViewPager
 * linked to a TabLayout. onCreate sets the content view, then builds the Compose popup host, the
 * pager and the back button listener, in that order. Popups are raised by changing PopupState, and
 * the Compose view hosts DashboardPopupUtility. The two public popup methods let other code ask
 * this activity for a rename or confirmation dialog.
 */
package io.fenmedor.features.dashboard.savedvideos.ui

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import io.fenmedor.R
import io.fenmedor.core.extensions.changeStatusBarColor
import io.fenmedor.core.ui.adapters.DashboardBottomNavAdapter
import io.fenmedor.core.ui.popup.DoubleButtonPopupState
import io.fenmedor.core.ui.popup.PopupState
import io.fenmedor.databinding.ActivitySavedVideosBinding
import io.fenmedor.features.dashboard.savedvideos.ui.subviews.VideoLecturesBookmarkFragment
import io.fenmedor.features.doubtsolve.doubtsHistory.ui.StarredDoubtsFragment
import io.fenmedor.features.doubtsolve.subViews.SaveDoubtPopupState

@AndroidEntryPoint
class SavedVideosActivity : Hilt_SavedVideosActivity()
{
    /**
     * Inflated lazily on first access, which happens in setContentView during onCreate.
     */
    private val binding by lazy {
        ActivitySavedVideosBinding.inflate(layoutInflater)
    }

    private var bottomNavAdapter: DashboardBottomNavAdapter? = null
    /**
     * Index of the selected tab, updated by the tab listener; it starts at 0.
     */
    private var currentTab = 0

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        changeStatusBarColor()
        setComposeView()
        setViewPager()
        setListeners()
    }

    private fun setComposeView()
    {
        binding.composeView.apply {
            // Dispose the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                DashboardPopupUtility()
            }
        }
    }

    /**
     * On confirm, the callback gets the name held in the popup's state, then the popup hides.
     * Dismissing only hides it, so the callback never runs.
     */
    fun showRenamePopup(name: String, callback: (name: String) -> Unit)
    {
        PopupState.showSaveDoubtPopup(SaveDoubtPopupState(title = getString(R.string.renameDoubt),
            visible = true,
            name = name,
            onClick = {
                callback(it.name)
                PopupState.hideSaveDoubtPopup()
            },
            onDismiss = {
                PopupState.hideSaveDoubtPopup()
            }))
    }

    /**
     * Each button runs its callback before hiding the popup. A dismiss hides it without calling
     * either callback.
     */
    fun showGeneralConfirmation(
        title: String, description: String, positiveCallback: () -> Unit, negativeCallback: () -> Unit
    )
    {
        PopupState.showGeneralPopup(
            DoubleButtonPopupState(title = title,
                visible = true,
                description = description,
                onDismiss = {
                    PopupState.hideGeneralPopup(it)
                },
                onPositiveButtonClick = {
                    positiveCallback()
                    PopupState.hideGeneralPopup(it)
                },
                onNegativeButtonClick = {
                    negativeCallback()
                    PopupState.hideGeneralPopup(it)
                })
        )
    }

    private fun setViewPager()
    {
        val fragment1 = VideoLecturesBookmarkFragment()
        val fragment2 = StarredDoubtsFragment()

        // Tab titles map to fragments by position, so this list's order must match the addFragment
        // calls below.
        bottomNavAdapter =
            DashboardBottomNavAdapter(supportFragmentManager, listOf("Lesson Videos", "DoubtSolve"))

        bottomNavAdapter?.addFragment(fragment1)
        bottomNavAdapter?.addFragment(fragment2)

        binding.viewpager.adapter = bottomNavAdapter
        // Keeps every page but the current one alive. With two fragments, 2 - 1 = 1; if the
        // adapter were null, the limit would be 0.
        binding.viewpager.offscreenPageLimit = (bottomNavAdapter?.count ?: 1) - 1

        binding.tabLayout.setupWithViewPager(binding.viewpager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener
        {
            override fun onTabSelected(tab: TabLayout.Tab?)
            {
                // A null tab falls back to position 0.
                currentTab = tab?.position ?: 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?)
            {
            }

            override fun onTabReselected(tab: TabLayout.Tab?)
            {
            }
        })
        // Selects the tab at currentTab, so the shown page matches the stored index.
        binding.tabLayout.getTabAt(currentTab)?.select()
    }

    private fun setListeners()
    {
        // Delegates to the activity's standard back handling.
        binding.backButton.setOnClickListener { onBackPressed() }
    }
}
