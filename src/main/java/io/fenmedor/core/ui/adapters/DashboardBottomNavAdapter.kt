/*
 * Feeds a ViewPager pages from a list that grows through addFragment, with titles matched to pages
 * by index from a separate list.
 */
package io.fenmedor.core.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** The pages of a tabbed screen, in the order they are added, titled by [titles]. */
@Suppress("DEPRECATION")
class DashboardBottomNavAdapter(
    fragmentManager: FragmentManager,
    private val titles: List<String>,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = mutableListOf<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        // Tells the pager to re-read getCount so the new page shows.
        notifyDataSetChanged()
    }

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    /**
     * A page beyond the end of the titles list gets a null title rather than an exception.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
