// Stand-in: Bukkit API.
package org.bukkit.entity

import org.bukkit.Location
import org.bukkit.command.CommandSender
import org.bukkit.inventory.*
import org.bukkit.metadata.Metadatable

enum class EntityType { ITEM_FRAME }

open class Entity(val type: EntityType, val location: Location) : Metadatable()

class ItemFrame(location: Location, var item: ItemStack? = null) : Entity(EntityType.ITEM_FRAME, location)

/**
 * Not an Entity here, unlike Bukkit's Player.
 */
class Player : CommandSender {
    val inventory = PlayerInventory()
}
