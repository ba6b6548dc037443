/*
 * A no-op lambda with no parameters, for callers that need an empty action.
 */
package io.fenmedor.core.ui.topbar

internal val ComposeTopBarEmptyAction = {}
