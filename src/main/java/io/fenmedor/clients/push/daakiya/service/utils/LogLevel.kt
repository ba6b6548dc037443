/*
 * Lists log severities from VERBOSE to ASSERT, plus OFF.
 */
package io.fenmedor.clients.push.daakiya.service.utils

enum class LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, OFF
}
