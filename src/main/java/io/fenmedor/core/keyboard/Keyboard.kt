/*
 * Two-state value saying whether the soft keyboard is shown.
 */
package io.fenmedor.core.keyboard

enum class Keyboard {
    Opened,
    Closed
}
