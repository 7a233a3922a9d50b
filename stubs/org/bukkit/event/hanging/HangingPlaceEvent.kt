// Stand-in: Bukkit API.
package org.bukkit.event.hanging

import org.bukkit.entity.Entity
import org.bukkit.event.Event

class HangingPlaceEvent(val entity: Entity) : Event()
