// Stand-in: Bukkit API.
package org.bukkit.event

abstract class Event {
    /**
     * New list per call.
     */
    open fun getHandlers() = HandlerList()
}

class HandlerList

interface Listener

annotation class EventHandler
