// Stand-in: Bukkit API.
package org.bukkit.event.block

import org.bukkit.block.Block
import org.bukkit.event.Event

/**
 * Bukkit defines more actions.
 */
enum class Action { RIGHT_CLICK_BLOCK }

class BlockPlaceEvent(val blockPlaced: Block) : Event()
