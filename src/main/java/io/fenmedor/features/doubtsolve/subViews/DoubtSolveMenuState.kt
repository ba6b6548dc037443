/*
 * Holds the doubt-solve menu's visibility, its premium flag and its click callbacks. The secondary
 * constructors fill every callback with a no-op.
 */
package io.fenmedor.features.doubtsolve.subViews

data class DoubtSolveMenuState(
    val visible: Boolean,
    val isDSPremium: Boolean,
    val onUpgradeClick: () -> Unit,
    val onHistoryClick: () -> Unit,
    val onActiveDoubtClick: () -> Unit,
    val onSavedDoubtClick: () -> Unit,
    val onHelpClick: () -> Unit,
    val onDismiss: (DoubtSolveMenuState) -> Unit,
) {
    constructor(visible: Boolean, isDSPremium: Boolean) :
            this(visible, isDSPremium, {}, {} ,{}, {}, {}, {})

    /**
     * Treats the user as premium by default.
     */
    constructor(visible: Boolean) :
            this(visible, true, {}, {} ,{}, {}, {}, {})
}
