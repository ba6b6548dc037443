/*
 * Subclasses supply only getEventName; this base class holds no state of its own.
 */
package io.fenmedor.services.analytics.models

/**
 * An analytics event: its name, and as properties the event's own declared properties.
 */
abstract class EventModel {
    abstract fun getEventName(): String
}
