// Stand-in: Bukkit API.
package org.bukkit.inventory

import org.bukkit.Material

class ItemStack(val type: Material) {
    var amount = 1
    /**
     * Compares type only, ignoring item meta, unlike Bukkit.
     */
    fun isSimilar(other: ItemStack?) = type == other?.type
    fun clone() = ItemStack(type).also { it.amount = amount }
    override fun toString() = "$amount $type"
}

class PlayerInventory {
    val items = arrayOfNulls<ItemStack>(36)
    var heldItemSlot = 0
    val itemInMainHand get() = items[heldItemSlot] ?: ItemStack(Material.AIR)
    fun addItem(item: ItemStack) = items.set(items.indexOf(null), item)
}
