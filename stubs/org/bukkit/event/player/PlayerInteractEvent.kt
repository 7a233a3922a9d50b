// Stand-in: Bukkit API.
package org.bukkit.event.player

import org.bukkit.block.Block
import org.bukkit.entity.Player
import org.bukkit.event.Event
import org.bukkit.event.block.Action

/**
 * The block is never null here, unlike Bukkit.
 */
class PlayerInteractEvent(val player: Player, val action: Action, val clickedBlock: Block) : Event()
