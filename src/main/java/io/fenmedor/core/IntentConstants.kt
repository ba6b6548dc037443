/*
 * Holds shared string keys for a phone number and subject id.
 */
package io.fenmedor.core

object IntentConstants {

    const val phoneNumber = "phoneNumber"

    const val subjectId = "subjectId"
}
